package io.dranotro.chat.model;

import com.google.firebase.firestore.DocumentId;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.IgnoreExtraProperties;

import java.util.Date;

/**
 * A chat of the consumer profile (a document of its Chats collection); its messages are the
 * document's Messages collection.
 */
@IgnoreExtraProperties
public final class Channel {

    /**
     * Reference to channel document
     */
    @DocumentId
    public DocumentReference Document;

    /**
     * Name of the channel, e.g. the store's
     */
    public String Name;

    /**
     * Text of the last message
     */
    public String LastMessage;

    /**
     * Time of the last change; the list is ordered by it
     */
    public Date LastModified;
}
