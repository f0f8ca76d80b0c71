// Stand-in for protobuf's ByteString (R8-renamed): the bytes of a stream token.
package com.google.protobuf;

public class l_2 {
    public final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
