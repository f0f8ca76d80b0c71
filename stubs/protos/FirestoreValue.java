// Stand-in for Firestore's protobuf com.google.firestore.v1.Value (renamed): one typed value.
package protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;

import java.util.Map;

public class FirestoreValue {
    public int valueTypeCase;
    public Object value;

    /**
     * Protobuf returns a ValueTypeCase enum here, not an int.
     */
    public int getValueTypeCase() { return valueTypeCase; }
    /**
     * These getters cast value, so reading another case throws, where protobuf returns that
     * field's default.
     */
    public boolean getBooleanValue() { return (Boolean) value; }
    public long getIntegerValue() { return (Long) value; }
    public double getDoubleValue() { return (Double) value; }
    public Timestamp getTimestampValue() { return (Timestamp) value; }
    public String getStringValue() { return (String) value; }
    public ByteString getBytesValue() { return (ByteString) value; }
    public String getReferenceValue() { return (String) value; }
    public LatLng getGeoPointValue() { return (LatLng) value; }
    public FirestoreArray getArrayValue() { return (FirestoreArray) value; }
    public MapValue getMapValue() { return (MapValue) value; }

    /** google.type.LatLng */
    public static class LatLng {
        public double latitude;
        public double longitude;

        public double getLatitude() { return latitude; }
        public double getLongitude() { return longitude; }
    }

    /** MapValue */
    public static class MapValue {
        public Map<String, FirestoreValue> fields;

        public Map<String, FirestoreValue> getFieldsMap() { return fields; }
    }
}
