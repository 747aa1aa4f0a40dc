/*
 * Immutable value holding the install and click timestamps and the raw referrer string, with the
 * store name fixed for every instance. Equality, hashing and the text form cover all four fields,
 * so two results match only when the store, both timestamps and the referrer string agree.
 */
package app.referrer;

import np.Intrinsics;

/**
 * Install referrer data reported by the Google Play Store.
 *
 * @property latestInstallTimestamp Google play store install timestamp
 * @property latestRawReferrer Raw referrer string as provided by the store
 * @property latestClickTimestamp Google play store click timestamp
 */
public final class InstallReferrerResult {

	/**
	 * Fixed for every instance, so in practice it never separates two results in equals or
	 * hashCode.
	 */
	public final String appStore = "PlayStore";
	public final long latestInstallTimestamp;
	public final String latestRawReferrer;
	public final long latestClickTimestamp;

	public InstallReferrerResult(long latestInstallTimestamp, String latestRawReferrer, long latestClickTimestamp) {
		this.latestInstallTimestamp = latestInstallTimestamp;
		this.latestRawReferrer = latestRawReferrer;
		this.latestClickTimestamp = latestClickTimestamp;
	}
	public boolean equals(Object other){
		if ( this == other) return true;
		if ( !(other instanceof InstallReferrerResult) ){
			return false;
		}else{
			InstallReferrerResult that = (InstallReferrerResult)other;
			String store = this.appStore;
			if ( !Intrinsics.areEqual(store, that.appStore) ){
				return false;
			}else{
				if ( this.latestInstallTimestamp != that.latestInstallTimestamp) return false;
				// Uses a null-tolerant comparison, since the constructor accepts a null referrer
				// string.
				if ( !Intrinsics.areEqual(this.latestRawReferrer, that.latestRawReferrer) ) return false;
				return this.latestClickTimestamp == that.latestClickTimestamp;
			}
		}
	}

	/**
	 * Folds the fields in declaration order as ((h(store)*31 + h(install))*31 + h(referrer))*31 +
	 * h(click). A null string contributes 0, which matches equals treating two null referrers as
	 * equal.
	 */
	public int hashCode(){
		String text = this.appStore;
		int result = (text != null ? text.hashCode() : 0) * 31;
		result = (result + Long.valueOf(this.latestInstallTimestamp).hashCode()) * 31;
		text = this.latestRawReferrer;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		return result + Long.valueOf(this.latestClickTimestamp).hashCode();
	}

	public String toString(){
		return "InstallReferrerResult(appStore=" + this.appStore + ", latestInstallTimestamp=" + this.latestInstallTimestamp + ", latestRawReferrer=" + this.latestRawReferrer + ", latestClickTimestamp=" + this.latestClickTimestamp + ")";
	}
}
