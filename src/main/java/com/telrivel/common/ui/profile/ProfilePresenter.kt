/*
 * Drives the profile screen: it keeps one in-memory UserProfile, read from the dao at
 * construction, and pushes it to the attached ProfileView. Each edit (notification time,
 * appointment, birth date, avatar) changes mUser in place and then calls updateUser. updateUser
 * sends the whole profile to the api, stores the reply in the box store on the io thread, and
 * replaces mUser on the main thread. loadUserProfile refreshes mUser from the server and may start
 * a Facebook avatar download, which is cached to a file and sent through uploadUserPhoto, so it
 * also ends in updateUser. Every subscription is added to mDisposable from the base presenter.
 */
package com.telrivel.common.ui.profile

import android.content.Context
import android.graphics.Bitmap

import com.telrivel.common.R
import com.telrivel.common.base.BaseRxPresenter
import com.telrivel.common.db.UserDao
import com.telrivel.common.model.Medication
import com.telrivel.common.model.UserProfile
import com.telrivel.common.network.CommonApi
import com.telrivel.common.network.entity.UserProfileResponse
import com.telrivel.common.utils.BaseObserver
import com.telrivel.common.utils.BaseUtils
import com.telrivel.common.utils.DialogManager
import com.telrivel.common.utils.getBitmapObservableFromUrl
import com.telrivel.common.utils.persistCacheImage
import com.telrivel.common.utils.PermissionRequestUtils
import com.telrivel.common.utils.SharedPrefersUtils
import com.telrivel.common.utils.lastNotificationTime
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.joda.time.DateTime

import timber.log.Timber

class ProfilePresenter @Inject constructor(
  private val context: Context,
  private val dao: UserDao,
  private val prefs: SharedPrefersUtils,
  private val dialogManager: DialogManager,
  private val rxPermissions: RxPermissions,
  private val permissionUtils: PermissionRequestUtils,
  private val api: CommonApi
) : BaseRxPresenter<ProfileView>() {

  /**
   * The only working copy of the profile, replaced by server replies in loadUserProfile and
   * updateUser; when the dao has no current user it stays null and most actions do nothing.
   */
  private var mUser: UserProfile? = null
  /**
   * Kept after the switch is turned off, so turning it back on sends the same time again.
   */
  private var mNotificationTime: DateTime? = null
  /**
   * True only while mUser.notificationTime is non-empty; recomputed by calculateNotificationDate.
   */
  private var hasDailyNotification = false

  init {
    // Read once; later changes to the stored user are only seen after loadUserProfile replaces
    // mUser.
    mUser = dao.getCurrentUser()
  }

  fun showUserFromDb() {
    // Must run first so the text and switch below reflect the current mUser.
    calculateNotificationDate()
    ifViewAttached { it.initUserView(mUser) }
    ifViewAttached { it.updateNotificationText(BaseUtils.getNotificationDate(mNotificationTime)) }
    ifViewAttached { it.updateNotificationSwitch(hasDailyNotification) }
    val pendingRequest = mUser?.pendingDoctor?.target
    val doctor = mUser?.doctorProfile?.target
    val isPendingRequest = pendingRequest != null &&
        (mUser?.doctorProfile?.target?.id == 4L || mUser?.doctorProfile?.target?.userId == 4L)
    // The doctor section is only pushed when a doctor profile exists.
    if (doctor != null) {
      ifViewAttached { it.initDoctorProfileView(doctor, isPendingRequest) }
    }
  }

  fun changeNotificationTime() {
    // The picker opens on the known time or on now; the pick is stored as a request string and
    // saved without redrawing the avatar or user view.
    dialogManager.showTimePicker(mNotificationTime ?: DateTime.now(), object : DialogManager.OnDateSelectedListener {
      override fun onDateSelected(dateTime: DateTime) {
        mNotificationTime = dateTime
        mUser?.notificationTime = BaseUtils.getNotificationRequest(mNotificationTime)
        ifViewAttached {
          it.updateNotificationText(BaseUtils.getNotificationDate(mNotificationTime))
          it.updateNotificationSwitch(hasDailyNotification)
        }
        updateUser(false)
      }
    })
  }

  /**
   * Checking sends the remembered time; unchecking clears it to an empty string, which
   * calculateNotificationDate reads as off, and stores the time in prefs (0 when none is known).
   */
  fun onNotificationCheckedChange(isChecked: Boolean) {
    if (isChecked) {
      mUser?.notificationTime = BaseUtils.getNotificationRequest(mNotificationTime)
    } else {
      mUser?.notificationTime = ""
      prefs.lastNotificationTime = mNotificationTime?.millis ?: 0L
    }
    updateUser(false)
  }

  fun onChangePasswordClicked() {
    if (mUser != null) ifViewAttached { it.showChangePassword(mUser!!) }
  }

  fun onUserAvatarClicked() {
    ifViewAttached {
      if (it.fileProviderPath != null) {
        // Only offered when the view exposes a fileProviderPath; choosing the gallery is handed
        // back to the view.
        permissionUtils.showPhotoDialog(it.fileProviderPath!!, {
          ifViewAttached { view -> view.onUserAvatarGallerySelectListener() }
        })
      }
    }
  }

  fun uploadUserPhoto(photoFile: File?) {
    // A null file returns before any progress is shown.
    if (photoFile == null) {
      return
    }

    ifViewAttached { it.showProgress(true) }

    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile)
    // Sent as multipart part "avatar" under the file's own name, with a fixed text description
    // part.
    val body = MultipartBody.Part.createFormData("avatar", photoFile.name, requestFile)
    val description = RequestBody.create(MultipartBody.FORM, "personalize photo")

    val disposable = api.uploadPhoto(description, body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { it.files[0] }
        .subscribeWith(object : BaseObserver<com.telrivel.common.model.File>() {
          // Receives the first file of the response; an empty files list makes that map throw and
          // lands in onError instead.
          override fun onNext(file: com.telrivel.common.model.File) {
            ifViewAttached { it.showProgress(false) }
            mUser?.picture?.target = file
            mUser?.avatarPath = file.path
            mUser?.avatarBaseUrl = file.baseUrl
            // The picture relation, path and base url are set first, so the update sent carries
            // the new avatar and then redraws it.
            updateUser(true)
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            ifViewAttached {
              it.toast(R.string.photo_not_loaded)
              it.showProgress(false)
            }
          }
        })
    mDisposable?.add(disposable)
  }

  fun loadUserProfile() {
    // Without a user id nothing is requested and no progress is shown.
    val id = mUser?.id ?: return
    ifViewAttached { it.showProgress(true) }

    val disposable = api.getUserProfile(id, "user,tags,pendingDoctor,doctor")
        .map { it.toUserProfile() }
        .doOnNext { profile ->
          if (profile != null) {
            // Stored on the io thread before the main thread sees the profile.
            dao.boxStore.boxFor(UserProfile::class.java)?.put(profile)
            Timber.d("Saving entity $profile")
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : BaseObserver<UserProfile>() {
          override fun onNext(user: UserProfile) {
            super.onNext(user)
            ifViewAttached { it.showProgress(false) }
            mUser = user
            val profile = mUser
            if (profile != null) {
              // Stored again here, so the box holds exactly what mUser now points to.
              dao.boxStore.boxFor(UserProfile::class.java)?.put(profile)
              Timber.d("Saving entity $profile")
            }
            showUserFromDb()

            // Without an own avatar, fall back to the Facebook profile picture
            val hasFacebookLink = !mUser?.user?.target?.oauthClient.isNullOrEmpty()
                && !mUser?.user?.target?.oauthClientId.isNullOrEmpty()
            val hasUserAvatarUrl = !mUser?.avatarBaseUrl.isNullOrEmpty()
                && !mUser?.avatarPath.isNullOrEmpty()
            // Only when both oauth fields are set and either avatar field is missing; e.g.
            // oauthClient "facebook" with an id and an empty avatarPath triggers the download,
            // while any other client name does not.
            if (hasFacebookLink && !hasUserAvatarUrl) {
              val facebookId = mUser?.user?.target?.oauthClientId!!
              if (mUser?.user?.target?.oauthClient.equals("facebook")) {
                val fbAvatarUrl = "https://graph.facebook.com/" + facebookId + "/picture?type=large"
                loadFacebookAvatarBitmap(fbAvatarUrl)
              }
            }
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            ifViewAttached {
              it.showProgress(false)
              it.toast(R.string.check_internet_connection)
            }
            // On failure the view still gets the cached mUser.
            showUserFromDb()
          }
        })

    mDisposable?.add(disposable)
  }

  fun onNextAppointmentClicked() {
    val date = BaseUtils.getDateFromStringDateResponse(mUser?.nextAppointment)
    dialogManager.showDatePicker(date ?: DateTime.now().withTimeAtStartOfDay(), object : DialogManager.OnDateSelectedListener {
      override fun onDateSelected(dateTime: DateTime) {
        // The appointment must be tomorrow or later: a pick of today is before the start of
        // tomorrow and rejected, while tomorrow is accepted.
        if (dateTime.isBefore(DateTime.now().withTimeAtStartOfDay().plusDays(1))) {
          dialogManager.showInfoDialog(R.string.oops, R.string.date_appointment_invalid)
          return
        }
        mUser?.nextAppointment = BaseUtils.getStringDateResponse(dateTime)
        // updateUserView is true so the edited date is redrawn from the server reply.
        updateUser(false, true)
      }
    })
  }

  fun onDateOfBirthClicked() {
    val date = BaseUtils.getDateFromStringDateResponse(mUser?.dateOfBirth)
    dialogManager.showDatePicker(date ?: DateTime.now().withTimeAtStartOfDay(), object : DialogManager.OnDateSelectedListener {
      override fun onDateSelected(dateTime: DateTime) {
        // Only dates after this moment are rejected, so today is accepted.
        if (dateTime.isAfter(DateTime.now())) {
          dialogManager.showInfoDialog(R.string.oops, R.string.date_of_birth_invalid)
          return
        }
        mUser?.dateOfBirth = BaseUtils.getStringDateResponse(dateTime)
        updateUser(false, true)
      }
    })
  }

  /**
   * Flags choose extra redraws after the save; the avatar view and notification switch are
   * refreshed on every successful save.
   */
  private fun updateUser(updateAvatarView: Boolean = false, updateUserView: Boolean = false) {
    val user = mUser
    // Skipped when there is no user or id, and also when the converted request has id 0.
    if (user?.id == null) return
    val result = UserProfileResponse.toResponse(mUser!!)
    if (result.id == 0L) return

    ifViewAttached { it.showProgress(true) }

    val disposable = api.updateUser(result.id, result)
        .map { it.toUserProfile() }
        .doOnNext { profile ->
          if (profile != null) {
            dao.boxStore.boxFor(UserProfile::class.java)?.put(profile)
            Timber.d("Saving entity $profile")
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : BaseObserver<UserProfile>() {
          override fun onNext(user: UserProfile) {
            ifViewAttached { it.showProgress(false) }
            mUser = user

            ifViewAttached { it.updateUserAvatarView(mUser) }
            // Notification state is rebuilt from the server's value, not from what was sent.
            calculateNotificationDate()
            ifViewAttached { it.updateNotificationSwitch(hasDailyNotification) }
            if (updateAvatarView) ifViewAttached { it.updateUserAvatarView(mUser) }
            if (updateUserView) ifViewAttached { it.initUserView(mUser) }
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            ifViewAttached {
              it.toast(R.string.something_wrong)
              it.showProgress(false)
            }
          }
        })
    mDisposable?.add(disposable)
  }

  /**
   * Has no onError override, so download failures get only BaseObserver's default handling.
   */
  private fun loadFacebookAvatarBitmap(avatarUrl: String) {
    val disposable = getBitmapObservableFromUrl(avatarUrl)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : BaseObserver<Bitmap>() {
          override fun onNext(bitmap: Bitmap) {
            if (bitmap != null) {
              // The timestamp in the name gives each download its own cache file.
              val avatarName = "facebook_avatar_${DateTime.now().toString("yyyy-MM-dd_HH:mm:ss")}.jpg"
              try {
                val file = persistCacheImage(context, bitmap, avatarName)
                // Feeds the cached file into the normal upload path, so the Facebook picture
                // becomes the user's own avatar.
                if (file != null) uploadUserPhoto(file)
              } catch (e: IOException) {
                Timber.e("File don't create: $e")
              }
            }
          }
        })
    disposable?.let { mDisposable?.add(it) }
  }

  /**
   * Off: keeps any existing mNotificationTime, otherwise uses the prefs value, where -1 means none
   * and falls back to now. On: always parses the time from the profile.
   */
  private fun calculateNotificationDate() {
    if (mUser?.notificationTime.isNullOrEmpty()) {
      hasDailyNotification = false
      if (mNotificationTime == null) {
        val lastNotification = prefs.lastNotificationTime
        mNotificationTime = if (lastNotification != -1L) DateTime(lastNotification) else DateTime.now()
      }
    } else {
      hasDailyNotification = true
      mNotificationTime = BaseUtils.dateFromNotificationResponse(mUser?.notificationTime)
    }
  }

  /**
   * Only medications filtered by "isMine"; null entries are dropped, the list is stored, then
   * shown, with no progress indicator.
   */
  fun loadMedications() {
    val disposable = api.getMedications("isMine")
        .map { it.filterNotNull() }
        .doOnNext { list ->
          if (list != null) {
            dao.boxStore.boxFor(Medication::class.java)?.put(list)
            Timber.d("Saving list $list")
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : BaseObserver<List<Medication>>() {
          override fun onNext(medications: List<Medication>) {
            if (medications != null) ifViewAttached { it.initMedicationsView(medications) }
          }

          override fun onError(e: Throwable) {
            super.onError(e)
            ifViewAttached { it.toast(R.string.check_internet_connection) }
          }
        })
    mDisposable?.add(disposable)
  }
}
