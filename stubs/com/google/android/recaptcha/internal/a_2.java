// Stand-in for R8-outlined string helpers (merged into this package).
package com.google.android.recaptcha.internal;

public final class a_2 {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String valueTypeCaseName(int valueTypeCase) {
        return String.valueOf(valueTypeCase);
    }

    // ZXing BarcodeFormat name by unboxed value (format = ordinal + 1), used by MultiModeHandler.
    private static final String[] FORMAT_NAMES = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128",
            "DATA_MATRIX", "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14",
            "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"};

    public static String formatName(int format) {
        return format >= 1 && format <= FORMAT_NAMES.length ? FORMAT_NAMES[format - 1] : "null";
    }
}
