package app.core5

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiConfigTest {
    @After
    fun clearSetting() {
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun baseUrlIsTheSettingAndDefaultsToTheLoopbackStandIn() {
        assertEquals("http://127.0.0.1:8080", ApiConfig.ReleaseConfig("1.0").baseUrl)

        System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:9911")
        assertEquals("http://127.0.0.1:9911", ApiConfig.ReleaseConfig("1.0").baseUrl)
    }
}
