/*
 * Shows the replies of a conversation as RecyclerView rows with body, relative creation time,
 * author avatar, name, gender icon, like count and a single comma-joined tag line. Taps on the
 * avatar, the name and the like icon go to one optional listener. The signed-in profile is read
 * once in the constructor, and replies written by that user get a blue, disabled heart. setData
 * swaps in the caller's list without copying it and redraws every row.
 */
package com.gardetec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardetec.R;
import com.gardetec.model.CommunityPostReply;
import com.gardetec.model.Tag;
import com.gardetec.model.UserProfile;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConversationRepliesAdapter extends RecyclerView.Adapter<ConversationRepliesAdapter.ViewHolder> {

    public interface OnItemClickListener{
        void onAvatarClick(UserProfile userProfile);
        void onUsernameClick(UserProfile userProfile);
        void onLikeClick(CommunityPostReply communityPostReply);
    }

    private Context context;
    private List<CommunityPostReply> data;
    private OnItemClickListener listener;
    private UserProfile mCurrentUserProfile;

    public ConversationRepliesAdapter(Context context){
        this.context = context;
        this.data = new ArrayList<>();
        mCurrentUserProfile = SharedPrefersUtils.getUserProfile(context);
    }

    /**
     * The list is kept as given; getData returns that same list.
     */
    public void setData(List<CommunityPostReply> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_conversation_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CommunityPostReply communityPostReply = data.get(position);

        if(communityPostReply.getBody() != null){
            holder.tvReplyBody.setText(communityPostReply.getBody());
        } else {
            holder.tvReplyBody.setText("");
        }

        // createdAt is taken as seconds and scaled to milliseconds before formatting, e.g.
        // 1700000000 becomes 1700000000000; the L suffix keeps the product in long arithmetic.
        // Zero or less leaves the date empty.
        if(communityPostReply.getCreatedAt() > 0) {
            holder.tvReplyDate.setText(Utils.getPrettyTime(communityPostReply.getCreatedAt() * 1000L));
        } else {
            holder.tvReplyDate.setText("");
        }

        final UserProfile userProfile = communityPostReply.getPatient();

        if(userProfile != null) {
            // Picasso's into() replaces any earlier request for the same view, so a cancel is only
            // needed on the path that loads nothing, where the stale image is also cleared for the
            // reused holder.
            if(userProfile.getDefaultImageUrl() != null && userProfile.getDefaultImagePath() != null) {
                Picasso.get().load(userProfile.getDefaultImageUrl() + "/" + userProfile.getDefaultImagePath())
                        .fit()
                        .centerCrop()
                        .into(holder.ivUserAvatar);
            } else {
                Picasso.get().cancelRequest(holder.ivUserAvatar);
                holder.ivUserAvatar.setImageDrawable(null);
            }
            if(userProfile.getDefaultName() != null){
                holder.tvUsername.setText(communityPostReply.getPatient().getDefaultName());
            } else {
                holder.tvUsername.setText("");
            }
            holder.ivGender.setVisibility(View.VISIBLE);
            // Only "1" and "2" show an icon; null or any other value hides it while keeping its
            // space.
            if(userProfile.getGender() != null) {
                switch (userProfile.getGender()) {
                    case "1":
                        holder.ivGender.setImageResource(R.drawable.icon_male_white);
                        break;
                    case "2":
                        holder.ivGender.setImageResource(R.drawable.icon_female_white);
                        break;
                    default:
                        holder.ivGender.setVisibility(View.INVISIBLE);
                        break;
                }
            } else {
                holder.ivGender.setVisibility(View.INVISIBLE);
            }

            // Own replies get a blue heart that is disabled and takes no clicks; all others are
            // reset to grey and enabled for the reused holder.
            if (mCurrentUserProfile != null && mCurrentUserProfile.getUserId() == userProfile.getUserId()) {
                holder.ivLikes.setImageResource(R.drawable.ic_heart_blue);
                holder.ivLikes.setEnabled(false);
            } else {
                holder.ivLikes.setImageResource(R.drawable.ic_heart_grey);
                holder.ivLikes.setEnabled(true);
            }
        } else {
            Picasso.get().cancelRequest(holder.ivUserAvatar);
            holder.ivUserAvatar.setImageDrawable(null);
            holder.tvUsername.setText("");
            holder.ivGender.setVisibility(View.INVISIBLE);
            holder.ivLikes.setImageResource(R.drawable.ic_heart_grey);
            holder.ivLikes.setEnabled(true);
        }

        // These listeners are set for every row, including ones without an author, so
        // onAvatarClick and onUsernameClick can receive null.
        holder.ivUserAvatar.setOnClickListener(view -> {
            if(listener != null){
                listener.onAvatarClick(userProfile);
            }
        });

        holder.ivLikes.setOnClickListener(view -> {
            if(listener != null){
                listener.onLikeClick(communityPostReply);
            }
        });

        holder.tvUsername.setOnClickListener(view -> {
            if(listener != null){
                listener.onUsernameClick(userProfile);
            }
        });
        // A count of zero or less shows empty text rather than "0".
        if(communityPostReply.getLikes() > 0) {
            holder.tvLikes.setText(String.valueOf(communityPostReply.getLikes()));
        } else {
            holder.tvLikes.setText("");
        }
        List<Tag> tags = communityPostReply.getTags();
        if(tags != null && !tags.isEmpty()){
            // Tags are joined into one text, e.g. A and B give "A, B". A null tag or name adds
            // nothing but the separator still follows, so A, null, C gives "A, , C". When there
            // are no tags only the container is hidden and tvTags keeps its old text.
            StringBuilder stringBuilder = new StringBuilder();
            Tag tag;
            for(Iterator<Tag> iterator = tags.iterator(); iterator.hasNext(); ){
                tag = iterator.next();
                if(tag != null && tag.getName() != null) {
                    stringBuilder.append(tag.getName());
                }
                if(iterator.hasNext()){
                    stringBuilder.append(", ");
                }
            }
            holder.tvTags.setText(stringBuilder.toString());
            holder.rlTags.setVisibility(View.VISIBLE);
        } else {
            holder.rlTags.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each child view once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivUserAvatar;
        TextView tvUsername;
        TextView tvReplyBody;
        TextView tvReplyDate;
        ImageView ivGender;
        ImageView ivLikes;
        TextView tvLikes;
        RelativeLayout rlTags;
        TextView tvTags;

        ViewHolder(View itemView) {
            super(itemView);
            ivUserAvatar = itemView.findViewById(R.id.iv_user_avatar);
            tvUsername = itemView.findViewById(R.id.tv_username);
            tvReplyBody = itemView.findViewById(R.id.tv_reply_body);
            tvReplyDate = itemView.findViewById(R.id.tv_reply_date);
            ivGender = itemView.findViewById(R.id.iv_gender);
            ivLikes = itemView.findViewById(R.id.iv_likes);
            tvLikes = itemView.findViewById(R.id.tv_likes);
            rlTags = itemView.findViewById(R.id.rl_tags);
            tvTags = itemView.findViewById(R.id.tv_tags);
        }
    }

    /**
     * Returns the live list; changes through it are not announced to the RecyclerView.
     */
    public List<CommunityPostReply> getData(){
        return data;
    }

    /**
     * Only one listener is kept; with none set, taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
