/*
 * Bottom-anchored comment input dialog with a text field, an emoji picker and a send button.
 * Trimmed text reaches OnMessageListener either through the send button, which is throttled by
 * isFastDoubleClick, or through the keyboard's send action. The emoji picker and the soft keyboard
 * take turns: the emoji button toggles between them, and touching the field switches back to the
 * keyboard. A picked emoji is inserted at the cursor as its key text, and the TextWatcher then
 * hands the changed range to MoonUtil to be rendered as an emoticon.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.evrelin.lib_common.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

/**
 * A dialog for input text message.
 */
public class InputTextMsgDialog extends AppCompatDialog implements IEmoticonSelectedListener{

    private Context mContext;
    private EditText editTextMessage;
    private EmoticonPickerView emoticonPickerView;
    /**
     * Refers to the same view as editTextMessage; init assigns it so that setHint can target it.
     */
    private EditText messageTextView;
    private TextView tvNumber,buttonSendMessage;
    private ImageView emoji_button;
    private RelativeLayout rlDlg;
    private OnTextSendListener mOnTextSendListener;
    /**
     * Reset to 0 on dismiss.
     */
    private int mLastDiff = 0;
    private InputMethodManager imm;

    /**
     * Upper limit shown in the character counter as "0/max".
     */
    private int maxNumber = 200;
    //手动设置提交框文字。
    private TextView confirmBtn;

    /**
     * Receives the trimmed text from both send paths.
     */
    OnMessageListener onMessageListener;

    /**
     * Start of the current one-second window, in milliseconds since the epoch.
     */
    private long lastClickTime;
    private boolean clickLimit = true;//是否开启按钮一秒连点控制

    public InputTextMsgDialog(Context context) {
        super(context, R.style.inputDialog);
        this.mContext=context;
        init();
        setLayout();

    }

    /**
     * Refreshes the counter label only when it exists. For example, passing 150 shows "0/150".
     */
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        if (tvNumber != null) {
            tvNumber.setText("0/" + maxNumber);
        }
    }

    /**
     * Needs init to have run, which the constructor does.
     */
    public void setHint(String hint){
        messageTextView.setHint(hint);
    }
    public void setBtnText(String text){
        confirmBtn.setText(text);
    }

    public interface OnMessageListener {
        void onMessage(String message);
    }


    public void setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
    }
    String userName;

    /**
     * A non-empty name makes the hint "回复@name"; a null or empty name gives "留言". Either way the
     * send button is hidden.
     */
    public void setUserName(String userName) {
        this.userName = userName;

        if (editTextMessage != null) {
            if (!TextUtils.isEmpty(userName)) {
                editTextMessage.setHint("回复@" + userName);

            } else {
                editTextMessage.setHint("留言");

            }
            buttonSendMessage.setVisibility(View.GONE);


        }
    }


    /**
     * Returns true while a click falls within one second of the click that opened the current
     * window. Blocked clicks do not move the window. With lastClickTime at 0, the first click
     * gives a huge gap, records its time and returns false. A click 500 ms later returns true. A
     * click 1200 ms after the first one starts a new window and returns false.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD > 1000) {//超过1000没有处理，就认为是新的点击
            lastClickTime = time;
        }
        // When the limit is off, only a clock that has gone backwards counts as a repeat.
        if (!clickLimit) {
            return timeD < 0;
        }
        //默认执行这里
        return timeD <= 1000;
    }


    /**
     * Runs from the constructor before setLayout, so the content view and all listeners are in
     * place before the window is set up.
     */
    private void init(){
        setContentView(R.layout.dialog_input_text_msg);
        editTextMessage = (EditText)findViewById(R.id.editTextMessage);
        messageTextView = editTextMessage;
        emoji_button=(ImageView)findViewById(R.id.emoji_button);
        buttonSendMessage=(TextView)findViewById(R.id.buttonSendMessage);
        confirmBtn = buttonSendMessage;
        // The trimmed text is delivered but the field is not cleared here; clearing it is up to
        // the listener.
        buttonSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMessageListener!=null&&!isFastDoubleClick()){
                onMessageListener.onMessage(editTextMessage.getText().toString().trim());
            }
                }
        });

        // Keeps the start and inserted length of each edit. beforeTextChanged's third argument,
        // named count here, is the number of characters about to be inserted. After the edit, only
        // that range is passed on for emoticon replacement.
        editTextMessage.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                MoonUtil.replaceEmoticons(getContext(), editable, start, count);
            }
        });

        // Handles the keyboard's send action. It hides the keyboard first, then delivers the text.
        // Unlike the button, this path is not throttled. Returning false for other actions keeps
        // their default handling.
        editTextMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()){
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if (onMessageListener != null) {
                        onMessageListener.onMessage(editTextMessage.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });

        emoticonPickerView = (EmoticonPickerView) findViewById(R.id.emoticon_picker_view);

        emoji_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEmojiLayout();
            }
        });

        // Returns false so the EditText still handles the touch itself, for example to place the
        // cursor, after the keyboard has been brought back.
        editTextMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switchToTextLayout(true);
                }
                return false;
            }
        });
    }
    /**
     * Always hides the emoji picker. The flag chooses whether the keyboard is then shown or
     * hidden.
     */
    private void switchToTextLayout(boolean needShowInput) {
        hideEmojiLayout();
        editTextMessage.setVisibility(View.VISIBLE);
        if (needShowInput) {
            showInputMethod(editTextMessage);
        } else {
            hideInputMethod();
        }
    }
    private void toggleEmojiLayout() {
        // A picker that is gone counts as hidden, so the first press opens it.
        if (emoticonPickerView == null || emoticonPickerView.getVisibility() == View.GONE) {
            hideInputMethod();
            showEmojiLayout();
        } else {
            hideEmojiLayout();
            showInputMethod(editTextMessage);
        }
    }
    /**
     * Focus stays on the field so emoji insertion and deletion act at its cursor. show(this) makes
     * this dialog the selection listener.
     */
    private void showEmojiLayout() {
        hideInputMethod();
        editTextMessage.requestFocus();
        emoticonPickerView.setVisibility(View.VISIBLE);
        emoticonPickerView.show(this);
    }
    private void hideEmojiLayout() {
        if (emoticonPickerView != null) {
            emoticonPickerView.setVisibility(View.GONE);
        }
    }
    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextMessage.getWindowToken(), 0);
        // Clearing focus stops the keyboard from coming back on its own.
        editTextMessage.clearFocus();
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = editTextMessage.getText();
        if (key.equals("/DEL")) {
            editTextMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else if (key.equals("/SEND")) {
            // 发送键在此不处理
        } else {
            int start = editTextMessage.getSelectionStart();
            int end = editTextMessage.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }



    /**
     * Pins the dialog to the bottom at full width and content height. SOFT_INPUT_STATE_VISIBLE
     * asks for the keyboard whenever the window gains focus, so it opens together with the dialog.
     */
    private void setLayout() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p.height =  LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);     //设置生效
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        /**
         点击Dialg外部消失
         */
        setCanceledOnTouchOutside(true);
    }
    /**
     * Moves the cursor to the end before asking for the keyboard, so typing appends.
     */
    private void showInputMethod(EditText editTextMessage) {
        editTextMessage.requestFocus();
        editTextMessage.setSelection(editTextMessage.getText().length());
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTextMessage,0);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener){
        mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener{
        void onTextSend(String msg);
    }

    public void dismiss(){
        super.dismiss();
        mLastDiff = 0;
    }

    /**
     * Focuses the field after showing so the visible-keyboard mode has a target.
     */
    public void show(){
        super.show();
        if(editTextMessage != null){
            editTextMessage.requestFocus();
        }
    }

}
