/*
 * Shows a doctor's messages in a list, with the presenter holding the message list and this
 * fragment only drawing what the presenter hands it through the DoctorMessageView callbacks.
 * onCreate seeds the presenter's messages from the fragment arguments. onViewCreated builds the
 * recycler and adapter before calling readAllMessages, loadUserProfile and initMessages in that
 * order. Item and like taps go back to the presenter. A question message opens a dialog whose
 * answers come from the message body, and choosing one sends it and closes the dialog.
 */
package com.telrivel.common.ui.doctormessage

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrivel.common.R
import com.telrivel.common.base.BaseMvpFragment
import com.telrivel.common.databinding.FragmentDoctorMessagesBinding
import com.telrivel.common.model.DoctorMessage
import com.telrivel.common.model.DoctorProfile
import com.telrivel.common.model.PendingDoctorProfile
import com.telrivel.common.utils.viewBinding
import java.lang.reflect.Type
import javax.inject.Inject
import timber.log.Timber

abstract class DoctorMessageFragmentAbs :
    BaseMvpFragment<DoctorMessageView, DoctorMessagePresenter>(R.layout.fragment_doctor_messages),
    DoctorMessageView {

    private val binding by viewBinding(FragmentDoctorMessagesBinding::bind)

    @Inject
    lateinit var mPresenter: DoctorMessagePresenter
    private var mAdapter: DoctorMessageAdapter? = null

    companion object {
        var ARG_DOCTOR_MESSAGES = "arg_doctor_messages"

        /**
         * Builds a subclass through its public no-argument constructor by reflection. If there is
         * none, or construction throws, the error is logged and null is returned, so callers must
         * handle null. No arguments are set here, so the caller must put the list under
         * ARG_DOCTOR_MESSAGES.
         */
        fun <T : DoctorMessageFragmentAbs> newInstance(clazz: Class<T>): T? {
            var tFragment: T? = null
            try {
                val constructor = clazz.getConstructor()
                tFragment = constructor?.newInstance()
            } catch (e: Exception) {
                Timber.e("newInstance not implemented $e")
            }
            return tFragment
        }
    }

    override fun createPresenter() = mPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and the presenter state it holds, across configuration changes.
        retainInstance = true
        // Missing arguments or a missing list give the presenter an empty list, never null.
        mPresenter.mMessages =
            arguments?.getParcelableArrayList(ARG_DOCTOR_MESSAGES) ?: arrayListOf()
    }

    override fun onResume() {
        super.onResume()
        mAppActivity.setTitle(R.string.doctor_messages_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the presenter calls back, because setMessages and
        // notifyAdapterDataChanges do nothing while mAdapter is null.
        initRecycler()

        mPresenter.apply {
            readAllMessages()
            loadUserProfile()
            initMessages()
        }
    }

    private fun initRecycler() {
        binding.rvMessages.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            val mLayoutManager = LinearLayoutManager(activity)
            layoutManager = mLayoutManager
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        mAdapter = DoctorMessageAdapter().apply {
            setOnItemClickListener(
                object : DoctorMessageAdapter.OnItemClickListener {
                    override fun onItemClick(message: DoctorMessage) {
                        mPresenter.onMessageItemClicked(message)
                    }

                    override fun onLikeClick(message: DoctorMessage) {
                        mPresenter.onLikeClicked(message)
                    }
                })
        }
        binding.rvMessages.adapter = mAdapter
    }


    override fun setMessages(messages: List<DoctorMessage>) {
        mAdapter?.setData(messages)
    }

    override fun notifyAdapterDataChanges() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun setLastMessageTime(lastMessage: String) {
        binding.tvLastMessageDate.text = lastMessage
    }

    override fun initPendingDoctorView(pendingDoctor: PendingDoctorProfile) {
        // For a pending doctor the date line is hidden, and the name is replaced only when one is
        // present.
        binding.tvLastMessageDate.visibility = View.GONE
        pendingDoctor.name?.let { binding.tvDoctorName.text = it }
    }

    override fun initDoctorProfileView(doctor: DoctorProfile) {
        // The avatar loads only when both parts are known, joined by a slash. Nothing loads once
        // the fragment has no activity.
        if (doctor.photoBaseUrl != null && doctor.photoPath != null) {
            activity?.let { appActivity ->
                Glide.with(appActivity)
                    .load("${doctor.photoBaseUrl}/${doctor.photoPath}")
                    .centerCrop()
                    .into(binding.ivDoctorAvatar)
            }

        }
        // First name "Ann" with no last name gives "Ann " with a trailing space. With both null
        // the name text becomes empty.
        val name = StringBuilder().apply {
            if (doctor.firstName != null) append(doctor.firstName).append(" ")
            if (doctor.lastName != null) append(doctor.lastName)
        }
        binding.tvDoctorName.text = name
    }

    override fun showQuestionDialog(message: DoctorMessage) {
        var list = mutableListOf<String>()

        // The body is read as a JSON string array, and blank entries are removed. For example,
        // ["Yes","","No"] gives the answers Yes and No. A null body leaves the list empty, so no
        // answers appear.
        if (message.body != null) {
            val type: Type = object : TypeToken<List<String>>() {}.type
            list = Gson().fromJson<List<String>>(message.body, type).toMutableList()
            // drop blank answers
            list.removeAll { line: String? -> line.isNullOrEmpty() }
        }
        val mAlertDialogBuilder =
            AlertDialog.Builder(activity, R.style.TriggersDialog)
        // With no activity the view is null, every view reference stays null, and the null-safe
        // calls below skip their setup.
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_doctor_question, null)
        var tvQuestion: TextView? = null
        var tvBack: TextView? = null
        var rvAnswers: RecyclerView? = null
        view?.let { customView ->
            tvQuestion = customView.findViewById(R.id.tv_question)
            tvBack = customView.findViewById(R.id.tv_back)
            rvAnswers = customView.findViewById(R.id.rv_answers)
        }
        mAlertDialogBuilder.setView(view)
        // create alert dialog
        val dialog = mAlertDialogBuilder.create()

        message.name?.let { name -> tvQuestion?.text = name }

        rvAnswers?.apply {
            setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(activity)
            layoutManager = mLayoutManager
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        val gridAdapter = DoctorAnswerAdapter()
        gridAdapter.setData(list)
        rvAnswers?.adapter = gridAdapter
        // The dialog is created before this listener is set, so choosing an answer can both send
        // it with its message and dismiss the dialog.
        gridAdapter.setOnItemClickListener { item ->
            run {
                mPresenter.sendAnswer(message, item)
                dialog.dismiss()
            }
        }
        // Back closes the dialog without sending anything.
        tvBack?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
