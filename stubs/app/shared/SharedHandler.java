// Stand-in for an R8-merged class whose kind 7 is ZXing's QRCodeWriter: hands on to ZXing.
package app.shared;

import app.barcode.BarcodeEncoder;
import app.barcode.ZxingWriters;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;

public class SharedHandler implements BarcodeEncoder {
    public SharedHandler(int kind) {
    }

    @Override
    public BitMatrix encodeBarcode(String contents, int format, EnumMap<EncodeHintType, Object> hints) throws WriterException {
        return ZxingWriters.encode(new QRCodeWriter(), contents, format, hints);
    }
}
