// Stand-in for ZXing's Writer as R8 folded it (fixed 200 x 200 size, format as BarcodeFormat
// ordinal + 1).
package app.barcode;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface BarcodeEncoder {
    BitMatrix encodeBarcode(String contents, int format, EnumMap<EncodeHintType, Object> hints) throws WriterException;
}
