// Stand-in for ZXing's CodaBarWriter under its R8 name: hands on to ZXing.
package app.linear;

import app.barcode.BarcodeEncoder;
import app.barcode.ZxingWriters;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.CodaBarWriter;

import java.util.EnumMap;

public class CodabarEncoder implements BarcodeEncoder {
    @Override
    public BitMatrix encodeBarcode(String contents, int format, EnumMap<EncodeHintType, Object> hints) throws WriterException {
        return ZxingWriters.encode(new CodaBarWriter(), contents, format, hints);
    }
}
