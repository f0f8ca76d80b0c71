// Stand-in for ZXing's PDF417Writer under its R8 name: hands on to ZXing.
package app.shared;

import app.barcode.BarcodeEncoder;
import app.barcode.ZxingWriters;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;

import java.util.EnumMap;

public class Pdf417Encoder implements BarcodeEncoder {
    @Override
    public BitMatrix encodeBarcode(String contents, int format, EnumMap<EncodeHintType, Object> hints) throws WriterException {
        return ZxingWriters.encode(new PDF417Writer(), contents, format, hints);
    }
}
