/*
 * Shows one community post and its replies, and lets the user like the post or a reply, report the
 * post, reply to it and open authors' profiles. newInstance puts the post in the fragment
 * arguments. onCreate reads it back together with the stored current user. onCreateView then binds
 * the views, fills the header, builds the reply list, starts loading replies and wires up clicks,
 * in that order because each step uses views or the adapter set up by an earlier one. Every
 * network call runs on the io scheduler, delivers on the main thread, is wrapped in
 * showLoading/hideLoading and is added to mDisposable.
 */
package com.gardetec.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.gardetec.R;
import com.gardetec.adapter.ConversationRepliesAdapter;
import com.gardetec.model.CommunityPost;
import com.gardetec.model.CommunityPostReply;
import com.gardetec.model.Tag;
import com.gardetec.model.UserProfile;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.telrivel.common.network.entity.LikePostReplyRequest;
import com.telrivel.common.network.entity.LikePostRequest;
import com.telrivel.common.ui.showimage.ShowImageFragment;
import com.telrivel.common.utils.BaseObserver;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.Utils;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apmem.tools.layouts.FlowLayout;

import retrofit2.Response;

public class ConversationFragment extends BaseFragment {
  public Unbinder unbinder;
  /**
   * Bundle key that newInstance writes and onCreate reads; both sides must use this same key.
   */
  public static final String ARG_COMMUNITY_POST = "arg_community_post";
  @BindView(R.id.rv_replies)
  RecyclerView rvPosts;
  @BindView(R.id.rl_tags)
  RelativeLayout rvTags;
  @BindView(R.id.iv_user_avatar)
  ImageView ivUserAvatar;
  @BindView(R.id.tv_username)
  TextView tvUsername;
  @BindView(R.id.iv_gender)
  ImageView ivGender;
  @BindView(R.id.flow_tags_container)
  FlowLayout flowTagsContainer;
  @BindView(R.id.tv_post_title)
  TextView tvPostTitle;
  @BindView(R.id.tv_likes)
  TextView tvLikes;
  @BindView(R.id.iv_likes)
  ImageView ivLikes;
  @BindView(R.id.tv_replies_count)
  TextView tvReplies;
  @BindView(R.id.tv_post_body)
  TextView tvPostBody;
  @BindView(R.id.iv_post_image)
  ImageView ivPostImage;
  @BindView(R.id.frame_post_image)
  FrameLayout framePostImage;
  @BindView(R.id.tv_post_date)
  TextView tvPostDate;
  @BindView(R.id.iv_report_post)
  ImageView ivReportPost;

  /**
   * Created in initRecycler; getReplies and the reply like handlers both use it, so initRecycler
   * must run before any of them.
   */
  private ConversationRepliesAdapter mAdapter;
  /**
   * Post shown on this screen; it stays null when no arguments were given, and most handlers then
   * show an error toast and return.
   */
  private CommunityPost mCommunityPost;
  /**
   * Logged-in user from shared preferences; it decides whether the report icon shows and how the
   * like icon looks, and it supplies the patientId sent with likes.
   */
  private UserProfile mCurrentUserProfile;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Without arguments mCommunityPost stays null, so the screen shows the not-found toast instead
    // of content.
    if (getArguments() != null) {
      mCommunityPost = (CommunityPost) getArguments().getSerializable(ARG_COMMUNITY_POST);
    }
    mCurrentUserProfile = SharedPrefersUtils.getUserProfile(mActivity);
  }

  /**
   * The post goes through putSerializable, so it must be Serializable; putting it in the arguments
   * lets it be read again when the fragment is recreated.
   */
  public static ConversationFragment newInstance(CommunityPost communityPost) {
    ConversationFragment fragment = new ConversationFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_COMMUNITY_POST, communityPost);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mActivity.setTitle(R.string.conversation_title);
    View root = inflater.inflate(R.layout.fragment_conversation, container, false);
    // Binding has to come before the init calls below, because they all write to @BindView fields;
    // initRecycler must also come before getReplies so the adapter exists when replies arrive.
    unbinder = ButterKnife.bind(this, root);
    initConversationUser();
    initRecycler();
    getReplies();
    observeClicks();
    manageUiItemsVisibility();
    return root;
  }

  /**
   * The report icon shows only when both the post and the current user are known, the post's
   * author is not the current user, and the post is not already reported; in every other case it
   * is GONE.
   */
  void manageUiItemsVisibility() {
    // Do not show report icon for this user
    boolean showReportIcon = mCommunityPost != null && mCurrentUserProfile != null
        && mCommunityPost.getPatientId() != mCurrentUserProfile.getUserId() && !mCommunityPost.isReported();
    ivReportPost.setVisibility(showReportIcon ? View.VISIBLE : View.GONE);
  }

  void observeClicks() {
    // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick double tap
    // opens only one confirmation dialog.
    Disposable disposable = RxView.clicks(ivReportPost)
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(event -> new AlertDialog.Builder(requireContext(),
            R.style.InfoDialog)
            .setTitle(requireContext().getResources()
                .getString(R.string.report_label_text))
            .setMessage(requireContext().getResources()
                .getString(R.string.report_post_dialog_message))
            .setNegativeButton(requireContext().getResources()
                .getString(R.string.button_no), (dialog, which) -> {
              dialog.dismiss();
            })
            .setPositiveButton(requireContext().getResources()
                .getString(R.string.button_yes),
                (dialog, which) -> {
                  // Confirming pushes the report screen for this post's id; cancelling only closes
                  // the dialog.
                  mActivity.getFragmentBackStack()
                      .push(ReportPostFragment.newInstance(mCommunityPost.getId()));
                  dialog.dismiss();
                }).show());
    // The subscription is kept with the others so it can be released together with them.
    mDisposable.add(disposable);
    // Tapping the username goes to the same post-author profile as tapping the avatar.
    tvUsername.setOnClickListener(view -> handleReplyOwnerProfileClicked());
  }

  /**
   * Fills the post header; with no post it shows a toast and leaves every view as the layout
   * defined it.
   */
  private void initConversationUser() {
    if (mCommunityPost == null) {
      Utils.toastError(mActivity, R.string.not_found_post, true, true);
      return;
    }

    if (mCommunityPost.getName() != null) {
      tvPostTitle.setText(mCommunityPost.getName());
    } else {
      tvPostTitle.setText("");
    }

    // The timestamp is multiplied by 1000L to turn seconds into milliseconds, computed as a long;
    // for example, 1500 becomes 1500000. A value of zero or less leaves the date text unset.
    if (mCommunityPost.getCreatedAt() > 0) {
      tvPostDate.setText(Utils.getPrettyTime(mCommunityPost.getCreatedAt()*1000L));
    }

    //likes and replies count
    if (mCommunityPost.getLikes() > 0) {
      // Zero likes shows an empty label rather than "0"; likePost and unlikePost apply the same
      // rule after changing the count.
      tvLikes.setText(String.valueOf(mCommunityPost.getLikes()));
    } else {
      tvLikes.setText("");
    }
    // The reply count is always shown through the replies_count format string, even when it is
    // zero.
    tvReplies.setText(mActivity.getString(R.string.replies_count, mCommunityPost.getReplies()));

    //body
    if (mCommunityPost.getBody() != null) {
      tvPostBody.setText(mCommunityPost.getBody());
    }

    //image
    if (mCommunityPost.getPhotoBaseUrl() != null && mCommunityPost.getPhotoPath() != null) {
      // The image URL joins the base and the path with a slash, so base "b" and path "p" give
      // "b/p"; the image frame becomes visible only when both parts are present.
      Picasso.get().load(mCommunityPost.getPhotoBaseUrl() + "/" + mCommunityPost.getPhotoPath()).fit().centerCrop()
          .into(ivPostImage);
      framePostImage.setVisibility(View.VISIBLE);
    }

    //user data
    UserProfile userProfile = mCommunityPost.getPatient();
    if (userProfile != null) {

      // The avatar is replaced only when both URL parts exist; otherwise the layout's default
      // image stays.
      if (userProfile.getDefaultImageUrl() != null && userProfile.getDefaultImagePath() != null) {
        Picasso.get()
            .load(userProfile.getDefaultImageUrl() + "/" + userProfile.getDefaultImagePath())
            .fit().centerCrop()
            .into(ivUserAvatar);
      }

      if (userProfile.getDefaultName() != null) {
        tvUsername.setText(mCommunityPost.getPatient().getDefaultName());
      } else {
        tvUsername.setText("");
      }

      ivGender.setVisibility(View.VISIBLE);
      // The gender is turned into text first, so "1" shows the male icon, "2" the female icon, and
      // any other value hides the icon with INVISIBLE, which keeps its space in the layout.
      switch (String.valueOf(userProfile.getGender())) {
        case "1":
          ivGender.setImageResource(R.drawable.icon_male_white);
          break;
        case "2":
          ivGender.setImageResource(R.drawable.icon_female_white);
          break;
        default:
          ivGender.setVisibility(View.INVISIBLE);
      }

      // On the user's own post the heart is blue and disabled, so onLikeClicked cannot fire; on
      // anyone else's post it is grey and enabled. The icon does not show whether the post is
      // already liked.
      if (mCurrentUserProfile != null && mCurrentUserProfile.getUserId() == userProfile.getUserId()) {
        ivLikes.setImageResource(R.drawable.ic_heart_blue);
        ivLikes.setEnabled(false);
      } else {
        ivLikes.setImageResource(R.drawable.ic_heart_grey);
        ivLikes.setEnabled(true);
      }
    }

    //tags
    List<Tag> tagList = mCommunityPost.getTags();
    // Old tag views are always removed first, so calling this again never duplicates tags; with no
    // tags the whole tag row is GONE.
    if (tagList != null && !tagList.isEmpty()) {
      flowTagsContainer.removeAllViews();
      rvTags.setVisibility(View.VISIBLE);

      Iterator<Tag> it = tagList.iterator();
      while (it.hasNext()) {
        Tag tag = it.next();
        if (tag == null) {
          continue;
        }
        // it.hasNext() tells the tag whether another follows; for tags A, B and C the labels read
        // "A, ", "B, " and "C".
        TextView textView = getTagLayout(tag, it.hasNext());
        if (textView != null) {
          flowTagsContainer.addView(textView);
        }
      }
    } else {
      rvTags.setVisibility(View.GONE);
      flowTagsContainer.removeAllViews();
    }
  }

  private TextView getTagLayout(Tag tag, boolean hasMore) {
    // Returns null for a missing tag or an empty name, and the caller then skips adding a view.
    if (tag == null || TextUtils.isEmpty(tag.getName())) {
      return null;
    }
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    TextView textView = new TextView(mActivity);
    textView.setLayoutParams(params);
    textView.setTextColor(mActivity.getResources().getColor(R.color.dark_blue_text));
    // With a single argument, setTextSize uses sp units, so the size follows the user's font
    // scale.
    textView.setTextSize(12);
    textView.setText(tag.getName());
    textView.setSingleLine(true);
    textView.setLines(1);
    textView.setEllipsize(TextUtils.TruncateAt.END);

    String name = tag.getName();
    // This text replaces the one set above and adds the separator only when more tags follow.
    name = hasMore ? name + ", " : name;
    textView.setText(name);

    // Tapping a tag opens the community list for that tag's name.
    textView.setOnClickListener(v ->
        mActivity.getFragmentBackStack().push(CommunityFragment.newInstance(tag.getName()))
    );

    return textView;
  }

  private void initRecycler() {
    rvPosts.setHasFixedSize(true);
    // Nested scrolling is turned off so the list scrolls together with the surrounding layout
    // instead of on its own.
    rvPosts.setNestedScrollingEnabled(false);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
    rvPosts.setLayoutManager(layoutManager);
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvPosts.getContext(),
        DividerItemDecoration.VERTICAL);
    rvPosts.addItemDecoration(dividerItemDecoration);
    mAdapter = new ConversationRepliesAdapter(mActivity);
    // The adapter reports reply-level clicks back here; likes go to the network methods, and
    // avatar or username taps open that reply author's profile.
    mAdapter.setOnItemClickListener(new ConversationRepliesAdapter.OnItemClickListener() {
      @Override
      public void onLikeClick(CommunityPostReply reply) {
        if (reply == null) {
          Utils.toastError(mActivity, R.string.something_wrong, true, true);
          return;
        }

        // isLiked is a string flag: "1" means liked and triggers an unlike; null, "0" or any other
        // value triggers a like.
        if (reply.getIsLiked() != null && reply.getIsLiked().equals("1")) {
          //decrement like
          unlikeReply(reply);
        } else {
          //increment like
          likeReply(reply);
        }
      }

      @Override
      public void onAvatarClick(UserProfile userProfile) {
        redirectToOwnerProfile(userProfile);
      }

      @Override
      public void onUsernameClick(UserProfile userProfile) {
        redirectToOwnerProfile(userProfile);
      }
    });
    rvPosts.setAdapter(mAdapter);
  }

  /**
   * A null profile shows a toast instead of opening a screen; otherwise the profile screen gets
   * the user id and that user's reported state.
   */
  private void redirectToOwnerProfile(UserProfile userProfile) {
    if (userProfile == null) {
      Utils.toastError(mActivity, R.string.not_found_current_user, true, true);
      return;
    }
    mActivity.getFragmentBackStack()
        .push(ProfileConversationsFragment.newInstance(userProfile.getUserId(), userProfile.isReported()));
  }

  private void getReplies() {
    if (mCommunityPost == null) {
      Utils.toastError(mActivity, R.string.not_found_post, true, true);
      return;
    }
    showLoading();
    // Asks for the replies of this post, passing the string "patient,isLiked"; the filtering below
    // reads each reply's patient.
    Disposable disposable = RestClient.createService(Api.class)
        .getPostReplies(mCommunityPost.getId(), "patient,isLiked")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new BaseObserver<List<CommunityPostReply>>() {
          @Override
          public void onNext(List<CommunityPostReply> postReplies) {
            hideLoading();
            // An empty or null result returns before setData, so the list keeps whatever it showed
            // before.
            if (postReplies == null || postReplies.isEmpty()) {
              //no items
              return;
            }
            List<CommunityPostReply> delta = new ArrayList<>();
            boolean removeObjectionableContent = SharedPrefersUtils.getCanShowObjectionableContent(requireContext());
            // When the stored preference is true, every reply is kept; when it is false, replies
            // whose author is marked reported are dropped. For example, with replies from authors
            // X (reported) and Y, only Y's reply is shown.
            if (removeObjectionableContent) {
              delta.addAll(postReplies);
            } else {
              for (CommunityPostReply reply : postReplies) {
                if (!reply.getPatient().isReported()) {
                  delta.add(reply);
                }
              }
            }
            // setData gets a new list built here, not the list from the response.
            mAdapter.setData(delta);
          }

          @Override
          public void onError(Throwable throwable) {
            // On failure the loader is hidden and the message is recorded; no toast is shown,
            // unlike with the like calls.
            super.onError(throwable);
            hideLoading();
            Utils.collectError(throwable.getMessage());
          }
        });

    mDisposable.add(disposable);
  }

  /**
   * Needs the current user for patientId; without one it shows a toast before any loading starts.
   */
  private void likeReply(CommunityPostReply reply) {
    if (mCurrentUserProfile == null) {
      Utils.toastError(mActivity, R.string.not_found_current_user, true, true);
      return;
    }
    showLoading();
    LikePostReplyRequest request = new LikePostReplyRequest();
    request.replyId = reply.getId();
    request.patientId = mCurrentUserProfile.getUserId();
    Disposable disposable = RestClient.createService(Api.class)
        .likeCommunityPostReply(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new BaseObserver<Response<Void>>() {
          @Override
          public void onNext(Response<Void> response) {
            // The reply is changed in place only on a successful response; a failed response just
            // hides the loader with no message.
            if (response.isSuccessful()) {
              reply.setIsLiked("1");
              reply.setLikes(reply.getLikes() + 1);
              // notifyDataSetChanged redraws the whole list so the changed reply shows its new
              // count and heart.
              mAdapter.notifyDataSetChanged();
            }
            hideLoading();
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            hideLoading();
            Utils.toastError(mActivity, R.string.check_internet_connection, true, true);
          }
        });
    mDisposable.add(disposable);
  }

  /**
   * The unlike request takes only the reply id, so no current-user check is made here.
   */
  private void unlikeReply(CommunityPostReply reply) {
    showLoading();
    Disposable disposable = RestClient.createService(Api.class)
        .unlikeCommunityPostReply(reply.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new BaseObserver<Response<Void>>() {
          @Override
          public void onNext(Response<Void> response) {
            if (response.isSuccessful()) {
              reply.setIsLiked("0");
              // The count drops by one on success, so 3 likes become 2, and the reply's flag
              // returns to "0".
              reply.setLikes(reply.getLikes() - 1);
              mAdapter.notifyDataSetChanged();
            }
            hideLoading();
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            hideLoading();
            Utils.toastError(mActivity, R.string.check_internet_connection, true, true);
          }
        });
    mDisposable.add(disposable);
  }

  /**
   * Works like likeReply but for the post itself; it updates the header likes label directly
   * instead of going through the adapter.
   */
  private void likePost(CommunityPost communityPost) {
    if (mCurrentUserProfile == null) {
      Utils.toastError(mActivity, R.string.not_found_current_user, true, true);
      return;
    }
    showLoading();
    LikePostRequest request = new LikePostRequest();
    request.postId = communityPost.getId();
    request.patientId = mCurrentUserProfile.getUserId();
    Disposable disposable = RestClient.createService(Api.class)
        .likeCommunityPost(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new BaseObserver<Response<Void>>() {
          @Override
          public void onNext(Response<Void> response) {
            if (response.isSuccessful()) {
              communityPost.setIsLiked("1");
              communityPost.setLikes(communityPost.getLikes() + 1);
              // After the increment, 0 likes becomes 1, so the label changes from empty to "1".
              if (communityPost.getLikes() > 0) {
                tvLikes.setText(String.valueOf(communityPost.getLikes()));
              } else {
                tvLikes.setText("");
              }
            }
            hideLoading();
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            hideLoading();
            Utils.toastError(mActivity, R.string.check_internet_connection, true, true);
          }
        });
    mDisposable.add(disposable);
  }

  private void unlikePost(CommunityPost communityPost) {
    showLoading();
    Disposable disposable = RestClient.createService(Api.class)
        .unlikeCommunityPost(communityPost.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new BaseObserver<Response<Void>>() {
          @Override
          public void onNext(Response<Void> response) {
            if (response.isSuccessful()) {
              communityPost.setIsLiked("0");
              // If the count drops from 1 to 0, the check below clears the label instead of
              // showing "0".
              communityPost.setLikes(communityPost.getLikes() - 1);
              if (communityPost.getLikes() > 0) {
                tvLikes.setText(String.valueOf(communityPost.getLikes()));
              } else {
                tvLikes.setText("");
              }
            }
            hideLoading();
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            hideLoading();
            Utils.toastError(mActivity, R.string.check_internet_connection, true, true);
          }
        });
    mDisposable.add(disposable);
  }

  /**
   * Shares its handler with the username click, so both open the post author's profile.
   */
  @OnClick(R.id.iv_user_avatar)
  void onAvatarClicked() {
    handleReplyOwnerProfileClicked();
  }

  /**
   * Opens the profile of the post's author, not of a reply's author, passing that author's id and
   * reported state.
   */
  private void handleReplyOwnerProfileClicked() {
    if (mCommunityPost == null) {
      Utils.toastError(mActivity, R.string.something_wrong, true, true);
      return;
    }
    UserProfile userProfile = mCommunityPost.getPatient();
    if (userProfile == null) {
      Utils.toastError(mActivity, R.string.not_found_current_user, true, true);
      return;
    }
    mActivity.getFragmentBackStack()
        .push(ProfileConversationsFragment.newInstance(userProfile.getUserId(), userProfile.isReported()));
  }

  @OnClick(R.id.iv_likes)
  void onLikeClicked() {
    if (mCommunityPost == null) {
      Utils.toastError(mActivity, R.string.something_wrong, true, true);
      return;
    }
    // Uses the same "1" string rule as replies: a liked post is unliked, and anything else is
    // liked.
    if (mCommunityPost.getIsLiked() != null && mCommunityPost.getIsLiked().equals("1")) {
      //decrement like
      unlikePost(mCommunityPost);
    } else {
      //increment like
      likePost(mCommunityPost);
    }
  }

  @OnClick(R.id.btn_reply)
  void onReplyClicked() {
    if (mCommunityPost == null) {
      Utils.toastError(mActivity, R.string.something_wrong, true, true);
      return;
    }
    // Opens the reply screen for this post's id; the reply list here is reloaded only when
    // onCreateView runs again.
    mActivity.getFragmentBackStack().push(ReplyFragment.newInstance(mCommunityPost.getId()));
  }

  @OnClick(2131296400)
  void onBackClicked() {
    // Hands the back action to the activity, the same as the system back key.
    mActivity.onBackPressed();
  }

  @OnClick(R.id.iv_post_image)
  void loadImage() {
    // Opens the full-size image viewer with the same base/path URL the header used.
    mActivity.getFragmentBackStack()
        .push(ShowImageFragment.newInstance(mCommunityPost.getPhotoBaseUrl() + "/" + mCommunityPost.getPhotoPath()));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the views bound in onCreateView; the network subscriptions are tracked separately
    // in mDisposable.
    unbinder.unbind();
  }
}
