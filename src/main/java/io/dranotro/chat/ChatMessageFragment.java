/*
 * Shows one chat channel's messages as a live list anchored to the bottom, and sends new messages
 * into it. onCreate reads the title and channel document id from the arguments, resolves that
 * channel's "Messages" subcollection and may prompt for a display name. onViewCreated builds the
 * adapter with the backend user id, then listens to the subcollection ordered by Timestamp.
 * Incoming changes go to the adapter, and each addition scrolls to the last row. onSendClick
 * writes a Message into the same collection, so a sent message reaches the list through the
 * listener rather than being inserted directly.
 */
package io.dranotro.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.dranotro.android.DrawerFragment;
import com.dranotro.android.databinding.ChatMessageBinding;
import com.dranotro.android.utils.Utils;

import io.dranotro.api.Backend;
import io.dranotro.chat.model.Message;
import io.dranotro.common.Contexts;
import io.dranotro.firebase.FirebaseUtils;
import io.dranotro.log.L;

import java.util.Date;
import java.util.List;

public final class ChatMessageFragment extends DrawerFragment implements EventListener<QuerySnapshot> {
    private Backend mBackend;
    /**
     * Taken only from the arguments; any failure while building mReference from it is caught in
     * onCreate, which logs it and closes the screen.
     */
    public String mDocumentId;
    private String mTitle;
    private CollectionReference mReference;
    private ListenerRegistration mRegistration;
    private ChatMessageAdapter mAdapter;
    private ChatMessageBinding binding;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            mTitle = arguments.getString("com.dranotro.android.TITLE");
            mDocumentId = arguments.getString("io.dranotro.chat.DOCUMENT_ID");
        }
        // The backend supplies the user id that is passed to the adapter and written as SenderId
        // when sending.
        mBackend = Contexts.getBackend(requireContext());
        try {
            mReference = FirebaseUtils.consumerProfile(requireContext()).collection("Chats").document(mDocumentId).collection("Messages");
            // Placed after the reference is built, so no name prompt appears when the channel
            // cannot be resolved.
            ChatUtils.openUserDialog(this, false);
        } catch (final Exception e) {
            L.e("Could not load ChatMessage", e);
            finish();
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return (binding = ChatMessageBinding.inflate(inflater, container, false)).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(mTitle);
        final LinearLayoutManager llm = new LinearLayoutManager(requireContext());
        // Anchors the rows to the bottom, so a short conversation sits just above the input and
        // new rows grow upward.
        llm.setStackFromEnd(true);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(llm);
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        // Passed in string form, the same form onSendClick writes to SenderId.
        mAdapter = new ChatMessageAdapter(requireContext(), String.valueOf(mBackend.getUserId()));
        binding.recycler.setAdapter(mAdapter);
        binding.send.setOnClickListener(this::onSendClick);
        // Ascending order puts the latest message last, matching the bottom-up layout.
        // Without a reference onCreate has already closed the screen, and nothing is listened to.
        if (mReference != null) {
            mRegistration = mReference.orderBy("Timestamp", Query.Direction.ASCENDING).addSnapshotListener(this);
        }
        // Registered here and unregistered first in onDestroyView, so the subscription follows the
        // view's lifetime.
        Utils.getBus().register(this);
    }

    @Override
    public void onDestroyView() {
        Utils.getBus().unregister(this);
        if (mRegistration != null) {
            mRegistration.remove();
        }
        super.onDestroyView();
    }

    @Override //EventListener<QuerySnapshot>
    public void onEvent(@Nullable final QuerySnapshot value, @Nullable final FirebaseFirestoreException e) {
        if (value != null) {
            final List<DocumentChange> documentChanges = value.getDocumentChanges();
            for (int i = 0, l = documentChanges.size(); i < l; ++i) {
                final DocumentChange documentChange = documentChanges.get(i);
                mAdapter.handleDocumentChange(documentChange);
                // Only additions scroll; modifications and removals leave the position alone. In a
                // batch of three additions the list scrolls three times and ends on the newest
                // row.
                if (documentChange.getType() == DocumentChange.Type.ADDED) {
                    binding.recycler.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        }
        if (e != null) {
            L.e("Could not load ChatMessage snapshot", e);
        }
    }

    private void onSendClick(final View view) {
        final String text = binding.message.getText().toString();
        // Only an empty field is ignored; text made only of spaces is still sent.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final Message message = new Message();
        message.SenderId = String.valueOf(mBackend.getUserId());
        // Comes from the stored preference, and is "" when no name has been saved.
        message.SenderName = ChatUtils.getUser(requireContext());
        message.Text = text;
        // Device time; the listener orders by this field, so it sets where the message appears.
        message.Timestamp = new Date();
        message.ReadState = 1;
        // The write is not awaited: the field is cleared at once, and the message appears when the
        // listener reports it as added.
        mReference.add(message);
        binding.message.setText("");
    }
}
