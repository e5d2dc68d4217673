/*
 * Shows the current profile's chat channels, most recently active first, and keeps the list live
 * by listening to the profile's "Chats" collection. onCreate may prompt for a chat display name.
 * onViewCreated sets up the RecyclerView, the empty-state view and the adapter before it registers
 * the snapshot listener, so onEvent has an adapter to feed. Each snapshot's document changes are
 * applied to the adapter in order and the empty view is refreshed, and the registration is removed
 * in onDestroyView. The menu lets the user change the display name at any time.
 */
package io.dranotro.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.dranotro.android.DrawerFragment;
import com.dranotro.android.R;
import com.dranotro.android.databinding.FragmentRecyclerEmptyBinding;
import com.dranotro.android.utils.L;
import com.dranotro.android.utils.Utils;

import io.dranotro.common.Menus;
import io.dranotro.firebase.FirebaseUtils;

import java.util.List;

public final class ChatChannelFragment extends DrawerFragment implements EventListener<QuerySnapshot> {
    private FragmentRecyclerEmptyBinding binding;
    private ListenerRegistration mRegistration;
    private ChatChannelAdapter mAdapter;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing false prompts only when no name is stored yet; cancelling that first prompt
        // closes this screen.
        ChatUtils.openUserDialog(this, false);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return (binding = FragmentRecyclerEmptyBinding.inflate(inflater, container, false)).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.chat);
        binding.empty.emptyIcon.setVisibility(View.GONE);
        binding.empty.emptyHeader.setText(R.string.chat_empty_header);
        binding.empty.emptyText.setText(R.string.chat_empty_text);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new ChatChannelAdapter(requireActivity());
        binding.recycler.setAdapter(mAdapter);
        // Applied first against the still-empty adapter, and again after each snapshot in onEvent.
        Utils.updateEmpty(binding.recycler, binding.empty.getRoot());
        try {
            // Descending LastModified puts the most recently active channel on top. If building
            // the query throws, the error is logged, the screen is closed, and mRegistration stays
            // null.
            mRegistration = FirebaseUtils.consumerProfile(requireContext()).collection("Chats").orderBy("LastModified", Query.Direction.DESCENDING).addSnapshotListener(this);
        } catch (final Exception e) {
            L.e("Could not load ChatChannels", e);
            finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Null when the query setup in onViewCreated threw and no listener was registered.
        if (mRegistration != null) {
            mRegistration.remove();
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        inflater.inflate(R.menu.chat_channel, menu);
        Menus.tintIcons(menu, requireContext());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.menu_chat_user) {
            // Forced, so the user can rename even when a name is already stored; cancelling here
            // keeps the old name and the screen open.
            ChatUtils.openUserDialog(this, true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override //EventListener<QuerySnapshot>
    public void onEvent(@Nullable final QuerySnapshot querySnapshot, @Nullable final FirebaseFirestoreException e) {
        // The first snapshot reports every matching document as ADDED and later ones only what
        // changed, so applying the changes in order keeps the adapter in step with the query.
        if (querySnapshot != null) {
            final List<DocumentChange> documentChanges = querySnapshot.getDocumentChanges();
            for (int i = 0, l = documentChanges.size(); i < l; ++i) {
                mAdapter.handleDocumentChange(documentChanges.get(i));
            }
            // Refreshed once per snapshot rather than once per change.
            Utils.updateEmpty(binding.recycler, binding.empty.getRoot());
        }
        if (e != null) {
            // Errors are only logged; the list keeps what it last showed.
            L.e("Could not load ChatChannel snapshot", e);
        }
    }
}
