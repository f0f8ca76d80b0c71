// Stand-in for a Google Mobile Ads SDK internal (obfuscated name)
package com.google.android.gms.internal.ads;

public interface zzuu {

    void zzae(int windowIndex, zzuk periodId, zzug mediaLoadData);

    void zzaf(int windowIndex, zzuk periodId, zzub loadEventInfo, zzug mediaLoadData);

    void zzag(int windowIndex, zzuk periodId, zzub loadEventInfo, zzug mediaLoadData);

    void zzah(int windowIndex, zzuk periodId, zzub loadEventInfo, zzug mediaLoadData, java.io.IOException error, boolean wasCanceled);

    void zzai(int windowIndex, zzuk periodId, zzub loadEventInfo, zzug mediaLoadData);
}
