/*
 * Binds chat channel records from a Firestore-backed list to rows that show the channel name and a
 * date-plus-last-message line, and opens the message screen when a row is tapped. Each bind stores
 * the channel's document id on the holder. The holder's click handler sends that id and the shown
 * title, under the keys ChatMessageFragment reads in onCreate, as fragment arguments.
 */
package io.dranotro.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotro.android.R;
import com.dranotro.android.databinding.ChatChannelAdapterBinding;
import com.dranotro.android.utils.Utils;

import io.dranotro.chat.model.Channel;
import io.dranotro.common.Dates;
import io.dranotro.firebase.FirestoreAdapter;

final class ChatChannelAdapter extends FirestoreAdapter<ChatChannelAdapter.ViewHolder, Channel> {
    /**
     * Kept so bound rows can resolve string resources and so each holder can open fragments
     * through it.
     */
    private final FragmentActivity mActivity;

    ChatChannelAdapter(@NonNull final FragmentActivity activity) {
        super(activity, Channel.class);
        mActivity = activity;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(mActivity, ChatChannelAdapterBinding.inflate(getInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Channel channel = getItems().get(position);
        // Rows are recycled, so the id is overwritten on every bind and a tap always opens the
        // channel the row currently shows.
        holder.mDocumentId = channel.Document.getId();
        holder.binding.title.setText(channel.Name);
        // LastModified is converted to a local date-time before formatting; colon_s_s gets the
        // formatted date first and the last message text second.
        holder.binding.meta.setText(mActivity.getString(R.string.colon_s_s, Dates.format(Dates.toLocalDateTime(channel.LastModified)), channel.LastMessage));
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        private final FragmentActivity mActivity;
        private final ChatChannelAdapterBinding binding;
        /**
         * Null until the first bind; onClick ignores taps while it is empty.
         */
        String mDocumentId;

        ViewHolder(@NonNull final FragmentActivity activity, @NonNull final ChatChannelAdapterBinding binding) {
            super(binding.getRoot());
            mActivity = activity;
            this.binding = binding;
            itemView.setOnClickListener(this::onClick);
        }

        private void onClick(final View view) {
            if (TextUtils.isEmpty(mDocumentId)) {
                return;
            }
            final Bundle bundle = new Bundle(1);
            // The title is read from the bound view rather than the model, so it is the name last
            // set by onBindViewHolder.
            bundle.putString("com.dranotro.android.TITLE", binding.title.getText().toString());
            bundle.putString("io.dranotro.chat.DOCUMENT_ID", mDocumentId);
            Utils.openFragment(mActivity, ChatMessageFragment.class.getName(), bundle, true);
        }
    }
}
