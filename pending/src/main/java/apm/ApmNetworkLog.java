/*
 * Holds one network request's timing, sizes, headers and outcome as public mutable fields and
 * renders them with toString. The constructor runs several ServiceLocator lookups and builds an
 * m_2 from the context, then defaults method to "get".
 */
package apm;

import androidx.appcompat.widget.m_2;

import jd.ServiceLocator;

public final class ApmNetworkLog {
    public Long startTime;
    public String url,method,requestHeaders,responseHeaders,networkType,carrier,userAgent,host,requestContentType,responseContentType;
    public String errorMessage;
    public long startNanos=-1,totalDuration,requestBodySize,responseBodySize;
    public int responseCode;
    public boolean completed;

    public ApmNetworkLog(){
        ServiceLocator.getApmConfigurations();ServiceLocator.getContext();ServiceLocator.getApmConfigurations();
        new m_2(ServiceLocator.getContext());
        ServiceLocator.getApmConfigurations();ServiceLocator.getNetworkLogHandler();
        ServiceLocator.getLogger();ServiceLocator.getSingleThreadExecutor("network_log_thread_executor");
        method="get";
    }
    @Override public String toString(){
        // requestBody and responseBody always print as the literal 'null' because the class has no
        // body fields. startNanos, networkType, carrier, userAgent, host and completed are left
        // out of the text.
        return "APMNetworkLog{startTime="+startTime+", url='"+url+"', method='"+method+"', requestHeaders='"+requestHeaders+"', responseHeaders='"+responseHeaders+"', requestContentType='"+requestContentType+"', responseContentType='"+responseContentType+"', errorMessage='"+errorMessage+"', totalDuration="+totalDuration+", responseCode="+responseCode+", requestBodySize="+requestBodySize+", responseBodySize="+responseBodySize+", requestBody='null', responseBody='null'}";
    }
}
