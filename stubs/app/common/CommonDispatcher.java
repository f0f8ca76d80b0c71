// Stand-in for an R8-merged class whose kind 10 is ZXing's UPCAWriter: hands on to ZXing.
package app.common;

import app.barcode.BarcodeEncoder;
import app.barcode.ZxingWriters;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.UPCAWriter;

import java.util.EnumMap;

public class CommonDispatcher implements BarcodeEncoder {
    public CommonDispatcher(int kind) {
    }

    @Override
    public BitMatrix encodeBarcode(String contents, int format, EnumMap<EncodeHintType, Object> hints) throws WriterException {
        return ZxingWriters.encode(new UPCAWriter(), contents, format, hints);
    }
}
