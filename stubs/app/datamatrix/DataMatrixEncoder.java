// Stand-in for ZXing's DataMatrixWriter under its R8 name: hands on to ZXing.
package app.datamatrix;

import app.barcode.BarcodeEncoder;
import app.barcode.ZxingWriters;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;

import java.util.EnumMap;

public class DataMatrixEncoder implements BarcodeEncoder {
    @Override
    public BitMatrix encodeBarcode(String contents, int format, EnumMap<EncodeHintType, Object> hints) throws WriterException {
        return ZxingWriters.encode(new DataMatrixWriter(), contents, format, hints);
    }
}
