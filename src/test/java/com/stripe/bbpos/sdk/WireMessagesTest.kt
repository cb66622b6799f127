/*
 * Checks that three Wire messages carrying only unknown fields encode to exactly those bytes,
 * decode back equal, and lose those fields when redacted. Every case uses one shared byte string
 * holding two fields the messages do not declare.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class WireMessagesTest {
    /** Fields 7 (varint) and 9 (string) that none of the three messages declares. */
    private val unknown: ByteString = Buffer().also {
        // The ProtoWriter appends tagged fields to the Buffer, and readByteString then drains the
        // Buffer into an immutable value.
        val writer = ProtoWriter(it)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, 150)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, "reader-1")
    }.readByteString()

    @Test
    fun messagesRoundTripThroughTheirAdapters() {
        roundTrip(ConnectReaderRequest.ADAPTER, ConnectReaderRequest(unknown))
        roundTrip(ConnectReaderResponse.ADAPTER, ConnectReaderResponse(unknown))
        roundTrip(ReaderConnectedResult.ADAPTER, ReaderConnectedResult(unknown))
    }

    private fun <M : Message<M, *>> roundTrip(adapter: ProtoAdapter<M>, message: M) {
        val bytes = adapter.encode(message)
        assertArrayEquals(unknown.toByteArray(), bytes)
        val decoded = adapter.decode(bytes)
        assertEquals(message, decoded)
        assertEquals(unknown, decoded.unknownFields)
        assertEquals(unknown.size, adapter.encodedSize(decoded))
        // Redacting strips unknown fields, so a message made of nothing else becomes empty, is no
        // longer equal to the original and encodes to zero bytes.
        val redacted = adapter.redact(decoded)
        assertEquals(ByteString.EMPTY, redacted.unknownFields)
        assertNotEquals(message, redacted)
        assertEquals(0, adapter.encode(redacted).size)
    }
}
