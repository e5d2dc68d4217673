package io.dranotro.chat.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.firestore.DocumentId;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

/**
 * Firestore fields with no matching member here are ignored when a document is mapped into this
 * class.
 */
@IgnoreExtraProperties
public final class Message implements Comparable<Message> {

    /**
     * Reference to message document
     */
    @DocumentId
    public DocumentReference Document;

    /**
     * Text content of this message.
     */
    public String Text;

    /**
     * Name of sender / consumer
     */
    public String SenderName;

    /**
     * Identifier of the sender
     */
    public String SenderId;

    /**
     * Read state of this message
     */
    public int ReadState;

    /**
     * Time
     */
    public Date Timestamp;

    /**
     * In case, message contains a product a feedback may exist
     */
    @Nullable
    public Feedback ProductFeedback;

    /**
     * Orders messages by Timestamp, oldest first. Both messages need a non-null Timestamp, or this
     * throws NullPointerException.
     */
    @Override
    public int compareTo(@NonNull final Message m) {
        return Timestamp.compareTo(m.Timestamp);
    }
}
