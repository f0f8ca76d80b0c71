// Part of the ZXing writer stand-ins: hands each encoder on to the ZXing writer that does the work,
// at the 200 x 200 size R8 folded into the callers.
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public final class ZxingWriters {
    private ZxingWriters() {
    }

    public static BitMatrix encode(Writer writer, String contents, int format, EnumMap<EncodeHintType, Object> hints)
            throws WriterException {
        return writer.encode(contents, BarcodeFormat.values()[format - 1], 200, 200, hints);
    }
}
