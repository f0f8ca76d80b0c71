// Stand-in for ZXing's one-dimensional writers under one R8 name: kind 0 ITF, 1 Code 128, 2 Code 39,
// 3 Code 93; hands on to ZXing.
package app.linear;

import app.barcode.BarcodeEncoder;
import app.barcode.ZxingWriters;

import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.ITFWriter;

import java.util.EnumMap;

public class LinearEncoder implements BarcodeEncoder {
    public final int kind;

    public LinearEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public BitMatrix encodeBarcode(String contents, int format, EnumMap<EncodeHintType, Object> hints) throws WriterException {
        Writer writer;
        switch (kind) {
            case 0:
                writer = new ITFWriter();
                break;
            case 1:
                writer = new Code128Writer();
                break;
            case 2:
                writer = new Code39Writer();
                break;
            default:
                writer = new Code93Writer();
                break;
        }
        return ZxingWriters.encode(writer, contents, format, hints);
    }
}
