// Stand-in for ExoPlayer's TsExtractor.PmtReader inside Google Mobile Ads (renamed).
package app.common;

import com.google.android.gms.internal.ads.zzalg;

public class ProgramMapReader {
    public ProgramMapReader(zzalg extractor, int pid) {
    }
}
