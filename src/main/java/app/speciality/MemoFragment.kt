/*
 * Keeps the chart user's memos in a mutable list, shows them in a selectable list, and writes
 * every change back into the stored user row. The activity-scoped view model's user flow reloads
 * the list and the header on each emission. Group events from other chart pages update the
 * header's group label. Voice input runs as a coroutine that reads the microphone on the IO
 * dispatcher and feeds it to the app-wide speech model. It is started by startVoiceInput and
 * stopped only through stopVoiceInput or onDestroyView, and the recording field marks that a
 * session is running.
 */
package app.speciality

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.event.GroupEvents
import app.ext.debounceClick
import app.ext.fragmentScope
import com.belbera.scbz.R
import app.ui.adapter.SelectableAdapter
import com.belbera.bazi.utils.ToastUtil
import com.belbera.scbz.activity.PaiPanActivity
import com.belbera.scbz.base.BaseBindingFragment
import com.belbera.scbz.base.MyAPP
import com.belbera.scbz.bean.MemoMessage
import com.belbera.scbz.bean.MessageType
import com.belbera.scbz.bean.UserBean
import com.belbera.scbz.databinding.FragmentMemoBinding
import com.belbera.scbz.databinding.ItemMemoMessageBinding
import com.belbera.scbz.room.UserListDataBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.BasicViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 备忘录片段
 * The chart user's memos, oldest first: typed text, or text recognised from speech, is added as a
 * memo; a long press starts selecting memos to delete. They are kept in the user's meoMessage.
 * The header follows the chart's user, edits included.
 */
class MemoFragment : BaseBindingFragment<FragmentMemoBinding>(), PaiPanActivity.CaptureTarget {

    /**
     * Shared with the activity, so a user edited elsewhere in the chart reaches this page through
     * getUserFlow.
     */
    private val basicViewModel: BasicViewModel by activityViewModels()
    private lateinit var header: ChartHeader
    private var currentUser: UserBean? = null
    /**
     * The working list: adapter positions index into it, and each user emission or deletion
     * replaces it.
     */
    private var memos: MutableList<MemoMessage> = mutableListOf()
    private lateinit var memoAdapter: SelectableAdapter<MemoMessage>
    /**
     * Non-null while a recording runs. It blocks a second start and lets stopVoiceInput find the
     * job to end.
     */
    private var recording: Job? = null
    private val disposables = CompositeDisposable()

    /**
     * Registered as a property so it exists before the fragment is created. A grant retries
     * startVoiceInput from the start.
     */
    private val audioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startVoiceInput() else ToastUtil.showShort("需要录音权限才能语音输入")
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_memo
    }

    override fun createBinding(view: View): FragmentMemoBinding? {
        return FragmentMemoBinding.bind(view)
    }

    /**
     * The builder is not typed by item, so its result is cast to the memo adapter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindingReady(savedInstanceState: Bundle?) {
        memoAdapter = SelectableAdapter.Builder()
            .inflate { inflater: LayoutInflater, parent: ViewGroup, attach: Boolean ->
                ItemMemoMessageBinding.inflate(inflater, parent, attach)
            }
            .itemBind { item: ViewBinding, memo: MemoMessage, position: Int, _: List<Any> ->
                bindMemo(item as ItemMemoMessageBinding, memo, position)
            }
            .build() as SelectableAdapter<MemoMessage>
        binding.rvMemoMessages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMemoMessages.adapter = memoAdapter

        binding.btnSendText.debounceClick(200) {
            val text = binding.etMessageInput.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil.showShort("请输入内容")
                return@debounceClick
            }
            // The input is cleared before the memo is added, so a quick second tap finds it empty
            // and is refused.
            binding.etMessageInput.setText("")
            addMemo(text)
        }
        binding.btnVoiceToText.debounceClick(200) { startVoiceInput() }
        // Sending keeps the recognised text as a memo; both cancel controls drop it.
        binding.lnActionSendVoice.debounceClick(200) { stopVoiceInput(true) }
        binding.lnActionCancel.debounceClick(200) { stopVoiceInput(false) }
        binding.btnVoiceCancel.debounceClick(200) { stopVoiceInput(false) }
        binding.tvCancel.setOnClickListener { showSelection(false) }
        binding.tvDelete.debounceClick(200) { confirmDeleteSelected() }
        header = ChartHeader(
            this, binding.iconTitleName, binding.tvPaiPanFragmentLunar, binding.tvPaiPanFragmentSolar,
            binding.tvGroup, binding.txHide, binding.tvPaiPanFragmentShengXiao
        )
        // No listener is passed, so the group picker's choice goes to the header's own onStatus
        // and onResult.
        header.bind(binding.lnHide, binding.tvGroup, binding.txEdit, binding.lnTitleAi)
    }

    /**
     * The chart's user, again after each edit; without a chart, the current user is read once.
     * A group picked on another chart page is shown too.
     */
    override fun initSecondLayer() {
        // ChartHeader.onResult posts the picked group, so a choice made on another chart page also
        // updates this label.
        disposables.add(
            GroupEvents.observe().observeOn(AndroidSchedulers.mainThread()).subscribe { header.showGroup(it) }
        )
        // Collection is tied to the view's lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            basicViewModel.getUserFlow().collect { updated ->
                val user = updated ?: withContext(Dispatchers.IO) {
                    UserListDataBase.getDatabase(requireContext()).userDao().getCurrent()
                } ?: return@collect
                currentUser = user
                // A fresh mutable copy, so adding or deleting does not touch user.meoMessage until
                // saveMemos assigns it.
                memos = user.meoMessage?.toMutableList() ?: mutableListOf()
                header.show(user)
                showMemos()
            }
        }
    }

    /**
     * Capture mode masks the header's name and dates.
     */
    override fun setCaptureMode(capture: Boolean) = header.mask(capture)

    private fun bindMemo(item: ItemMemoMessageBinding, memo: MemoMessage, position: Int) {
        item.tvTextContent.text = memo.content
        item.tvMessageTime.text = memo.timestamp
        // Checkboxes appear only in selection mode. Selection is kept by position, not by memo id.
        item.ivSelection.visibility = if (memoAdapter.selectionMode) View.VISIBLE else View.GONE
        item.ivSelection.setImageResource(
            if (memoAdapter.isSelected(position)) android.R.drawable.checkbox_on_background
            else android.R.drawable.checkbox_off_background
        )
        // Outside selection mode a tap does nothing.
        item.root.setOnClickListener {
            if (memoAdapter.selectionMode) {
                memoAdapter.toggleSelection(position)
                showSelectedCount()
            }
        }
        // The long press enters selection mode with this memo already selected. Returning true
        // consumes the press, so no click follows.
        item.root.setOnLongClickListener {
            if (!memoAdapter.selectionMode) {
                showSelection(true)
                memoAdapter.setSelected(position, true)
                showSelectedCount()
            }
            true
        }
    }

    private fun showMemos() {
        memoAdapter.setItems(memos)
        // The list sits whole in the page's scroll view, which scrolls to its end once laid out.
        if (memos.isNotEmpty()) view?.post {
            if (isBindingReady()) (binding.rlRoot.getChildAt(0) as NestedScrollView).scrollTo(0, binding.lnRecy.bottom)
        }
    }

    private fun addMemo(text: String) {
        val now = System.currentTimeMillis()
        // The id is one above the highest id: ids 1, 2 and 5 give 6, and an empty list gives 1.
        memos.add(
            MemoMessage(
                id = (memos.maxOfOrNull { it.id } ?: 0) + 1,
                type = MessageType.TEXT,
                content = text,
                timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(now)),
                rawTimestamp = now
            )
        )
        showMemos()
        // The list is redrawn first, then the write runs in the background.
        saveMemos()
    }

    private fun showSelection(on: Boolean) {
        memoAdapter.setSelectionMode(on)
        binding.toolbarSelection.visibility = if (on) View.VISIBLE else View.GONE
        binding.lnEditingActions.visibility = if (on) View.GONE else View.VISIBLE
        showSelectedCount()
    }

    private fun showSelectedCount() {
        binding.tvSelectedCount.text = "已选择${memoAdapter.getSelectedPositions().size}项"
    }

    private fun confirmDeleteSelected() {
        val selected = memoAdapter.getSelectedPositions()
        if (selected.isEmpty()) {
            ToastUtil.showShort("请选择要删除的备忘")
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle("删除备忘")
            .setMessage("确定要删除选中的${selected.size}条备忘吗？")
            .setPositiveButton("确定") { _, _ ->
                memos = memos.filterIndexed { index, _ -> index !in selected }.toMutableList()
                // Selection mode ends before the redraw, so no stale positions stay selected
                // against the new list.
                showSelection(false)
                showMemos()
                saveMemos()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Writes the list into the stored user, read fresh by id, so that what other pages saved for
     * this user meanwhile stays.
     */
    private fun saveMemos() {
        val user = currentUser ?: return
        val list = memos.toList()
        // The in-memory user gets the list at once, so the next save starts from it.
        user.meoMessage = list
        val dao = UserListDataBase.getDatabase(requireContext()).userDao()
        fragmentScope.launch(Dispatchers.IO) {
            // If no row exists for the id, nothing is written.
            dao.loadByIndex(user.id)?.let { stored ->
                stored.meoMessage = list
                dao.update(stored)
            }
        }
    }

    /**
     * Speech goes through the Vosk model MyAPP loaded at start; without it the user is told the
     * model is missing. Otherwise 16 kHz mono PCM from the microphone is fed to the recogniser
     * until the user sends or cancels.
     */
    private fun startVoiceInput() {
        val processor = MyAPP.voskModel
        // Without a loaded, ready model, speech is refused and text input stays the only way.
        if (processor == null || !processor.isReady) {
            Log.w("MemoFragment", "Vosk 模型未加载（可能缺少模型文件）")
            ToastUtil.showShort("语音模型未加载（可能缺少模型文件），请使用文字输入")
            return
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The permission callback calls startVoiceInput again on a grant.
            audioPermission.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        // A running session or a refused start returns silently, after the permission check.
        if (recording != null || !processor.startStreaming()) return
        binding.tvRecognizedText.text = ""
        binding.flVoiceRecordOverlay.visibility = View.VISIBLE
        binding.waveformView.start()
        // Partial text can arrive off the main thread. It is posted to the view and dropped once
        // the binding is gone.
        processor.setPartialListener { text ->
            view?.post { if (isBindingReady()) binding.tvRecognizedText.text = text }
        }
        recording = fragmentScope.launch(Dispatchers.IO) {
            val rate = 16000
            // The buffer has the smallest size AudioRecord accepts for 16-bit mono at 16000 Hz.
            val size = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            val recorder = AudioRecord(
                MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size
            )
            val buffer = ByteArray(size)
            try {
                recorder.startRecording()
                // The loop only ends on cancellation. Reads of zero or below are skipped.
                while (isActive) {
                    val read = recorder.read(buffer, 0, buffer.size)
                    if (read > 0) processor.feedAudioChunk(buffer, read)
                }
            } finally {
                // Runs on cancellation too, so the microphone is freed whichever way recording
                // ends.
                recorder.stop()
                recorder.release()
            }
        }
    }

    /** Ends the recording; with [send] the recognised text becomes a memo. */
    private fun stopVoiceInput(send: Boolean) {
        val job = recording ?: return
        // Cleared first, so a second tap on send or cancel returns early and a new recording may
        // start.
        recording = null
        val processor = MyAPP.voskModel
        binding.waveformView.stop()
        binding.flVoiceRecordOverlay.visibility = View.GONE
        fragmentScope.launch {
            // Waits until the read loop has ended and the recorder is released, so no chunk is fed
            // after the stream is finished or cancelled.
            job.cancelAndJoin()
            processor?.setPartialListener(null)
            if (!send) {
                processor?.cancelStreaming()
                return@launch
            }
            // finishStreaming runs on IO. A missing model gives empty text, which ends in the
            // toast.
            val text = withContext(Dispatchers.IO) { processor?.finishStreaming() ?: "" }
            if (text.isNotBlank()) addMemo(text) else ToastUtil.showShort("未识别到语音内容")
        }
    }

    override fun onDestroyView() {
        // Cancels without joining. The streaming is cancelled directly, and the subscriptions are
        // cleared so no group event reaches the destroyed header.
        recording?.cancel()
        recording = null
        MyAPP.voskModel?.cancelStreaming()
        disposables.clear()
        super.onDestroyView()
    }
}
