/*
 * Composes a community post from fields that the text streams keep current. combineLatest over
 * title and body drives the post button. The tag field is only stored, and onAddTagClicked moves
 * it into mTags. A cropped photo is uploaded at once, and the returned server File is kept in
 * mPicture. postConversation then builds one request from all these fields. A post sent before an
 * upload finishes goes out without the picture.
 */
package com.telrivel.common.ui.postconversation

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.CommunityPost
import com.telrivel.common.model.File
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.PostConversationRequest
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.PermissionRequestUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Starts a community conversation: a title and a body (both required), tags added one by one, and
 * an optional photo that is uploaded as soon as it is cropped.
 */
class PostConversationPresenter @Inject constructor(
    private val dao: UserDao,
    private val permissionUtils: PermissionRequestUtils,
    private val api: CommonApi
) : BaseRxPresenter<PostConversationView>() {

    private var mTitle = ""
    private var mBody = ""
    private var mTag = ""
    /**
     * Keeps insertion order and holds no duplicates, because onAddTagClicked rejects repeats.
     */
    private val mTags = mutableListOf<String>()
    /**
     * The server's file from a successful upload; null means the post has no picture.
     */
    private var mPicture: File? = null

    fun initEditObservable(title: EditText, body: EditText, tag: EditText) {
        val titleChanges = RxTextView.textChanges(title).map { it.toString().trim() }
            .doOnNext { mTitle = it }
        val bodyChanges = RxTextView.textChanges(body).map { it.toString().trim() }
            .doOnNext { mBody = it }
        // The fields are set in doOnNext before combining, and both sources emit their current
        // text on subscribe; e.g. title "Hi" with a blank body gives false.
        addDisposable(Observable.combineLatest(titleChanges, bodyChanges,
            io.reactivex.functions.BiFunction<String, String, Boolean> { t, b -> t.isNotEmpty() && b.isNotEmpty() })
            .subscribe { view?.setPostButtonEnabled(it) })
        addDisposable(RxTextView.textChanges(tag).map { it.toString().trim() }
            .subscribe { mTag = it })
    }

    fun postConversation() {
        val user = dao.getCurrentUser()
        if (user == null) {
            view?.toast(R.string.not_found_current_user)
            return
        }
        // Checked after the user lookup, so a missing user still shows its toast; blank text
        // returns silently.
        if (mTitle.isEmpty() || mBody.isEmpty()) return

        val request = PostConversationRequest().apply {
            patientId = user.id
            name = mTitle
            body = mBody
            // toList copies the tags, so tags removed later do not change a request already built.
            tags = mTags.toList()
            picture = mPicture
        }
        view?.showProgress(true)
        addDisposable(api.postConversation(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<CommunityPost>() {
                override fun onNext(post: CommunityPost) {
                    view?.showProgress(false)
                    view?.showCommunityScreen()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.toast(R.string.check_internet_connection)
                }
            }))
    }

    fun onAddImageClicked() {
        // Each callback checks attachment again, because it may run after the view is gone.
        ifViewAttached {
            permissionUtils.showPhotoDialog(it.getFileProviderPath()) {
                ifViewAttached { view -> view.onGallerySelectListener() }
            }
        }
    }

    /**
     * The picture already chosen may be replaced or dropped.
     */
    fun onEditImageClicked() {
        ifViewAttached {
            permissionUtils.showConversationDialog(it.getFileProviderPath(),
                { ifViewAttached { view -> view.onGallerySelectListener() } },
                object : PermissionRequestUtils.OnDeleteClickListener {
                    override fun onDelete() {
                        // Only the local reference is cleared, so the next post goes without a
                        // picture.
                        mPicture = null
                        ifViewAttached { view -> view.deleteImageState() }
                    }
                })
        }
    }

    /**
     * A blank tag, or one already added, only clears the tag field.
     */
    fun onAddTagClicked() {
        val tag = mTag
        // The match is exact and case-sensitive, so "Pain" and "pain" can both be added.
        if (tag.isEmpty() || mTags.contains(tag)) {
            view?.resetTagEdit()
            return
        }
        mTags.add(tag)
        view?.addTag(tag)
    }

    fun removeTag(tag: String) {
        // With no duplicates in the list, this removes the only match; an unknown tag changes
        // nothing.
        mTags.remove(tag)
    }

    fun uploadPhoto(path: String?) {
        // A null path returns before the progress indicator is shown.
        if (path == null) return
        val photoFile = java.io.File(path)

        view?.showProgress(true)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile)
        // The upload route fixes fileparam=avatar, so the part carries that name.
        val image = MultipartBody.Part.createFormData("avatar", photoFile.name, requestFile)
        val description = RequestBody.create(MultipartBody.FORM, "conversation photo")

        addDisposable(api.uploadPhoto(description, image)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.files[0] }
            .subscribeWith(object : BaseObserver<File>() {
                override fun onNext(file: File) {
                    view?.showProgress(false)
                    // The preview is given the local path, while the server's File is what gets
                    // posted.
                    mPicture = file
                    view?.updateImageView(path)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.showProgress(false)
                    view?.toast(R.string.photo_not_loaded)
                }
            }))
    }
}
