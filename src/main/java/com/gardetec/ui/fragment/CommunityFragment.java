package com.gardetec.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gardetec.R;
import com.gardetec.adapter.CommunityPostsAdapter;
import com.gardetec.app.GardeTecApplication;
import com.gardetec.model.CommunityPost;
import com.gardetec.model.Tag;
import com.gardetec.model.UserProfile;
import com.gardetec.network.Api;
import com.gardetec.network.RestClient;
import com.gardetec.network.enteties.TagSearch;
import com.gardetec.network.repository.community.CommunityRepository;
import com.gardetec.network.repository.community.CommunityRepositoryImpl;
import com.gardetec.ui.dialog.CommunityFilterDialog;
import com.gardetec.ui.dialog.OnCommunityFilterDialogListener;
import com.gardetec.ui.dialog.sortingdialog.FilterTagDialog;
import com.gardetec.ui.dialog.sortingdialog.SortingDialog;
import com.gardetec.utils.SharedPrefersUtils;
import com.gardetec.utils.Utils;
import com.telrivel.common.ui.postconversation.PostConversationFragmentAbs;
import com.telrivel.common.utils.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The community feed, the posts of one tag, or my conversations (My activity). Opening it resets
 * the new-replies counter.
 */
public class CommunityFragment extends BaseFragment implements OnCommunityFilterDialogListener {
    private static final String ARG_TAG = "arg_tag";
    private static final String ARG_MY_CONVERSATIONS = "arg_my_conversations";

    @BindView(R.id.rv_community_posts)
    RecyclerView rvPosts;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private Unbinder unbinder;
    private final CommunityRepository mRepository = new CommunityRepositoryImpl();
    private CommunityPostsAdapter mAdapter;
    private String mTag;
    private boolean isMyConversations;

    public static CommunityFragment newInstance(String tag) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }

    public static CommunityFragment newInstance(boolean isMyConversations) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MY_CONVERSATIONS, isMyConversations);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mTag = getArguments().getString(ARG_TAG);
            isMyConversations = getArguments().getBoolean(ARG_MY_CONVERSATIONS);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_community, container, false);
        unbinder = ButterKnife.bind(this, root);
        rvPosts.setLayoutManager(new LinearLayoutManager(mActivity));
        rvPosts.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        swipeRefreshLayout.setOnRefreshListener(this::loadPosts);
        mDisposable.add(mRepository.resetReplies().subscribe(() -> { }, throwable -> Utils.collectError(throwable.getMessage())));
        loadPosts();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.setTitle(isMyConversations ? R.string.community_my_activity_title : R.string.community_title);
    }

    private void loadPosts() {
        if (SharedPrefersUtils.getUserProfile(mActivity) == null) {
            // The shell stores the signed-in user's profile in the app's preferences, where the
            // community screens read it; until its request has answered, the feed asks itself.
            mDisposable.add(RestClient.createService(Api.class)
                    .getUserProfile(GardeTecApplication.getInstance().getPrefs().getUserId(), "user,tags")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseObserver<UserProfile>() {
                        @Override
                        public void onNext(UserProfile profile) {
                            SharedPrefersUtils.setUserProfile(mActivity, profile);
                            loadPosts();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            onPostsFailed();
                        }
                    }));
            return;
        }
        Observable<List<CommunityPost>> posts;
        if (mTag != null) {
            // Only the first tag found is shown, as the library screen does.
            posts = mRepository.getPostByTag(mTag).map(found -> {
                TagSearch first = found.isEmpty() ? null : found.get(0);
                return first == null || first.posts == null ? new ArrayList<CommunityPost>() : first.posts;
            });
        } else if (isMyConversations) {
            posts = mRepository.getMyConversations();
        } else {
            posts = mRepository.getCommunityPosts();
        }
        showLoading();
        mDisposable.add(posts.subscribeWith(new BaseObserver<List<CommunityPost>>() {
            @Override
            public void onNext(List<CommunityPost> result) {
                hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                if (result.isEmpty() && mTag != null) {
                    Utils.toastError(mActivity, R.string.not_found_post, true, true);
                }
                mActivity.getCommunityPosts().clear();
                mActivity.getCommunityPosts().addAll(result);
                for (CommunityPost post : result) {
                    if (post.getTags() != null) mActivity.getTags().addAll(post.getTags());
                }
                showPosts(null);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                onPostsFailed();
            }
        }));
    }

    private void onPostsFailed() {
        hideLoading();
        swipeRefreshLayout.setRefreshing(false);
        Utils.toastError(mActivity, R.string.check_internet_connection, true, true);
    }

    /**
     * Shows the loaded posts, without reported ones unless objectionable content is on, and only
     * those with one of the given tags when there are any.
     */
    private void showPosts(List<String> tags) {
        boolean showObjectionable = SharedPrefersUtils.getCanShowObjectionableContent(mActivity);
        List<CommunityPost> shown = new ArrayList<>();
        for (CommunityPost post : mActivity.getCommunityPosts()) {
            boolean reported = post.isReported() || (post.getPatient() != null && post.getPatient().isReported());
            if ((showObjectionable || !reported) && (tags == null || hasTag(post, tags))) shown.add(post);
        }
        mAdapter = new CommunityPostsAdapter(mActivity, shown);
        mAdapter.setOnItemClickListener(new CommunityPostsAdapter.OnItemClickListener() {
            @Override
            public void onTagClick(String searchText) {
                if (!searchText.equals(mTag)) {
                    mActivity.getFragmentBackStack().push(newInstance(searchText));
                }
            }

            @Override
            public void onLikeClick(CommunityPost post) {
                likeOrUnlike(post);
            }

            @Override
            public void onAvatarClick(UserProfile userProfile) {
                mActivity.getFragmentBackStack().push(
                        ProfileConversationsFragment.newInstance(userProfile.getUserId(), userProfile.isReported()));
            }

            @Override
            public void onReplyClick(CommunityPost post) {
                mActivity.getFragmentBackStack().push(ReplyFragment.newInstance(post.getId()));
            }

            @Override
            public void onPostClick(CommunityPost post) {
                mActivity.getFragmentBackStack().push(ConversationFragment.newInstance(post));
            }
        });
        rvPosts.setAdapter(mAdapter);
    }

    private static boolean hasTag(CommunityPost post, List<String> tags) {
        if (post.getTags() == null) return false;
        for (Tag tag : post.getTags()) {
            if (tags.contains(tag.getName())) return true;
        }
        return false;
    }

    private void likeOrUnlike(CommunityPost post) {
        boolean liked = "1".equals(post.getIsLiked());
        UserProfile user = SharedPrefersUtils.getUserProfile(mActivity);
        showLoading();
        mDisposable.add((liked ? mRepository.unlikePost(post.getId()) : mRepository.likePost(post.getId(), user.getUserId()))
                .subscribe(() -> {
                    hideLoading();
                    post.setIsLiked(liked ? "0" : "1");
                    post.setLikes(post.getLikes() + (liked ? -1 : 1));
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    hideLoading();
                    Utils.toastError(mActivity, R.string.check_internet_connection, true, true);
                }));
    }

    @OnClick(R.id.btn_start_conversation)
    void onStartConversationClicked() {
        mActivity.getFragmentBackStack().push(PostConversationFragmentAbs.Companion.newInstance(PostConversationFragment.class));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_community, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (mAdapter != null) mAdapter.filter(newText);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            CommunityFilterDialog dialog = new CommunityFilterDialog();
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), CommunityFilterDialog.class.getSimpleName());
            return true;
        } else if (item.getItemId() == R.id.action_my_conversations) {
            mActivity.getFragmentBackStack().push(ProfileConversationsFragment.newInstance(
                    GardeTecApplication.getInstance().getPrefs().getUserId(), false));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onObjectionableFilterStateChanged(boolean enabled) {
        showPosts(null);
    }

    @Override
    public void onTagFilterButtonClicked() {
        FilterTagDialog dialog = new FilterTagDialog();
        dialog.setTagList(mActivity.getTags());
        dialog.setListener(new SortingDialog.SortingSelectedListener() {
            @Override
            public void onOk(String... tags) {
                // No tag chosen shows every post again.
                showPosts(tags.length == 0 ? null : Arrays.asList(tags));
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), FilterTagDialog.TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
