/*
 * Runs one chat session inside a fragment. The arguments name the session, history is loaded once,
 * and new or changed messages from the IM observers are merged in by uuid. Sent messages are
 * appended at once, before the server answers. onViewCreated wires everything in a fixed order:
 * arguments, list, input, actions, observers, history. onDestroyView undoes the observers and the
 * @ subscription and nulls messageListPanel, which every callback checks first. Action buttons
 * carry their list index, onActivityResult routes results back by that index, and the adapter
 * picks a view holder class per message and builds holders reflectively.
 */
package com.evrelin.module_msg.renshi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evrelin.lib_common.im.DescribeUtils;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.renshi.action.KnowViewAction;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * A chat: the messages of the session (the arguments' "account" and "type", with the input
 * panel's actions in "customization"), oldest first, and the input bar (text, "+" for the actions:
 * camera, gallery, place...). Custom messages are shown by the view holder registered for their
 * attachment class; text, pictures, videos, places and team notices by this fragment's own
 * holders. New messages of the session arrive through the IM service's observers; the history
 * is cleared when the settings screens say so. In a team chat typing "@" asks for a member
 * to mention (AitEvent) and the picked member is written into the text.
 */
public class ChatFragment extends Fragment implements ModuleProxy {
    /**
     * How many of the stored messages loadHistory asks for when the view is made.
     */
    private static final int HISTORY_LIMIT = 100;

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;

    /** The message list; null until the view is made. */
    public MessageListPanel messageListPanel;

    private int containerId;
    private EditText editText;
    private GridLayout actionsLayout;
    /**
     * Kept in the same order as the buttons and the indices set in initActions, which
     * onActivityResult uses to route results.
     */
    private final List<BaseAction> actions = new ArrayList<>();
    /**
     * Set only in a team chat; it stays null in a one-to-one chat.
     */
    private Disposable mAitSubscription;

    /**
     * A batch may mix sessions, so only this session's messages are merged. The list scrolls down
     * only if at least one message was new rather than an update, so a batch of updates leaves the
     * scroll position alone.
     */
    private final Observer<List<IMMessage>> incomingObserver = messages -> {
        if (messageListPanel == null || messages == null) {
            return;
        }
        boolean added = false;
        for (IMMessage m : messages) {
            if (isMySession(m)) {
                added |= messageListPanel.addOrUpdate(m);
            }
        }
        if (added) {
            messageListPanel.scrollToBottom();
        }
    };

    /**
     * Replaces the row with the same uuid, or appends the message if it is not listed; it never
     * scrolls.
     */
    private final Observer<IMMessage> statusObserver = message -> {
        if (messageListPanel != null && isMySession(message)) {
            messageListPanel.addOrUpdate(message);
        }
    };

    /**
     * Empties the shown list when history for this account is cleared; it compares the account
     * only, not the session type.
     */
    private final MessageListPanelHelper.LocalMessageObserver clearObserver = account -> {
        if (messageListPanel != null && TextUtils.equals(account, sessionId)) {
            messageListPanel.clear();
        }
    };

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_know_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first: the list, the @ watcher, the actions, the observers and the history all
        // read sessionId and sessionType.
        parseArguments();
        RecyclerView list = view.findViewById(R.id.know_chat_message_list);
        messageListPanel = new MessageListPanel(list);
        editText = view.findViewById(R.id.know_chat_edit);
        actionsLayout = view.findViewById(R.id.know_chat_actions);
        view.findViewById(R.id.know_chat_send).setOnClickListener(v -> sendText());
        view.findViewById(R.id.know_chat_more).setOnClickListener(v ->
                actionsLayout.setVisibility(actionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when exactly one character, an "@", was just inserted in a team chat.
                // Pasting "@Tom" (count 4) or typing "@" in a one-to-one chat posts nothing.
                if (sessionType == SessionTypeEnum.Team && count == 1 && s.charAt(start) == '@') {
                    RxBus.getDefault().post(new com.netease.nim.uikit.common.event.AitEvent());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        initActions();
        // Registered after messageListPanel exists, so the first callbacks already have a list to
        // merge into.
        registerObservers(true);
        if (sessionType == SessionTypeEnum.Team) {
            // A pick reaches every subscribed team chat; onAitPicked keeps only picks whose team
            // id is this session's.
            mAitSubscription = RxBus.getDefault().toObservable(AitUserListDialogFragment.AitPicked.class)
                    .subscribe(this::onAitPicked);
            RxSubscriptions.add(mAitSubscription);
        }
        loadHistory();
    }

    private void parseArguments() {
        // Missing arguments give a null sessionId, a P2P session and no customization, rather than
        // an exception.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        sessionId = args.getString("account");
        Object type = args.getSerializable("type");
        // Any value that is not a SessionTypeEnum, including an absent one, falls back to P2P.
        sessionType = type instanceof SessionTypeEnum ? (SessionTypeEnum) type : SessionTypeEnum.P2P;
        customization = (SessionCustomization) args.getSerializable("customization");
    }

    private boolean isMySession(IMMessage m) {
        // A null message never matches, and a message with the same id but a different session
        // type is not this chat's.
        return m != null && TextUtils.equals(m.getSessionId(), sessionId) && m.getSessionType() == sessionType;
    }

    private void registerObservers(boolean register) {
        // The same call with false unregisters all three observers, so setup and teardown stay
        // symmetric.
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(incomingObserver, register);
        observe.observeMsgStatus(statusObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(clearObserver, register);
    }

    private void loadHistory() {
        // The query is anchored on an empty message of this session with time 0, looks toward
        // older messages, and asks for at most HISTORY_LIMIT of them.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(sessionId, sessionType, 0), QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The answer may arrive after the view is gone. A null result leaves the
                        // list as it is.
                        if (messageListPanel == null || result == null) {
                            return;
                        }
                        List<IMMessage> sorted = new ArrayList<>(result);
                        // Sorted by ascending time, so the oldest message is at the top whatever
                        // order the query returns.
                        Collections.sort(sorted, (a, b) -> Long.compare(a.getTime(), b.getTime()));
                        messageListPanel.setMessages(sorted);
                        messageListPanel.scrollToBottom();
                    }
                });
    }

    /** The input panel's actions: the session's own ones and the camera. */
    protected List<BaseAction> getActionList() {
        List<BaseAction> list = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            list.addAll(customization.actions);
        }
        if (getActivity() != null) {
            // The view action goes second, after the first session action, or first when there are
            // none: [A, B] becomes [A, view, B], and [] becomes [view].
            list.add(1 < list.size() ? 1 : list.size(), new KnowViewAction(getActivity()));
        }
        return list;
    }

    private void initActions() {
        actions.clear();
        actions.addAll(getActionList());
        // One container is shared by every action; it gives each action this session and this
        // fragment as the ModuleProxy that sends its messages.
        Container container = new Container(requireActivity(), sessionId, sessionType, this);
        actionsLayout.removeAllViews();
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setContainer(container);
            // The index is what onActivityResult later decodes to route an activity result back to
            // this action.
            action.setIndex(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            // The 8 dp padding and 48 dp icon are converted to pixels by the screen density: at
            // density 3 that is 24 px and 144 px.
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            cell.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(action.getIconResId());
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            // A title id of 0 means no label, so only the icon is shown.
            if (action.getTitleId() != 0) {
                TextView title = new TextView(getContext());
                title.setText(action.getTitleId());
                title.setTextSize(12);
                cell.addView(title);
            }
            cell.setOnClickListener(v -> {
                // The panel hides before the action runs, so an action that opens another screen
                // leaves it closed on return.
                actionsLayout.setVisibility(View.GONE);
                action.onClick();
            });
            actionsLayout.addView(cell);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the IM service which session is on screen while the fragment is resumed; onPause
        // sets it back to none.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, sessionType);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before messageListPanel is nulled; any callback still in flight then sees
        // null and returns.
        registerObservers(false);
        RxSubscriptions.remove(mAitSubscription);
        messageListPanel = null;
        super.onDestroyView();
    }

    /** Rebinds every row, e.g. after names or avatars changed. */
    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refresh();
        }
    }

    private void sendText() {
        String text = editText.getText().toString();
        // Whitespace-only text is not sent, but other text is sent untrimmed, spaces included.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) {
            // The input is kept when sending was refused, so the text is not lost.
            editText.setText("");
        }
    }

    private void onAitPicked(AitUserListDialogFragment.AitPicked picked) {
        // Picks for another team are ignored, and so is any pick before the input exists.
        if (editText == null || !TextUtils.equals(picked.tid, sessionId)) {
            return;
        }
        // Example: with input "hi @", the cursor at 4 and name "Ann", the character before the
        // cursor is "@", so "Ann " is inserted and the text becomes "hi @Ann ". Without that "@"
        // the insert is "@Ann ". A cursor of -1 (no selection) inserts at the start.
        int cursor = editText.getSelectionStart();
        Editable text = editText.getText();
        // The "@" typed just before the dialog opened is kept, the name follows it.
        boolean typedAt = cursor > 0 && text.charAt(cursor - 1) == '@';
        String insert = (typedAt ? "" : "@") + picked.name + " ";
        text.insert(Math.max(cursor, 0), insert);
    }

    /** Whether the message may be sent now; a team chat refuses it when I am no longer in the team. */
    protected boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        if (!isAllowSendMessage(msg)) {
            return false;
        }
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Only failures are reported, as a toast with the message for the IM code.
                if (code != ResponseCode.RES_SUCCESS) {
                    ToastUtils.showShortSafe(DescribeUtils.getIMCodeMsg(code));
                }
            }
        });
        // Shown at once, before the server answers; a later status change replaces this row by
        // uuid.
        if (messageListPanel != null) {
            messageListPanel.addOrUpdate(msg);
            messageListPanel.scrollToBottom();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The action's index plus one is read from bits 8–15 and the action's own code from the
        // low 8 bits. Request code 0x0203 goes to action 1 with code 3. Codes with zero in bits
        // 8–15 give index -1 and are ignored.
        int index = ((requestCode & 0xffff) >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    /** The list of a chat's messages, oldest at the top. */
    public static class MessageListPanel {
        private final RecyclerView recyclerView;
        private final MessageAdapter adapter;

        MessageListPanel(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.adapter = new MessageAdapter(new ArrayList<>());
            LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
            // Stacks from the end, so a short history sits at the bottom next to the input.
            manager.setStackFromEnd(true);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        }

        public void scrollToBottom() {
            if (adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }

        public void refresh() {
            adapter.notifyDataSetChanged();
        }

        void setMessages(List<IMMessage> messages) {
            // The adapter's own list is edited in place, so addOrUpdate and the holders work on
            // the same data.
            adapter.getData().clear();
            adapter.getData().addAll(messages);
            adapter.notifyDataSetChanged();
        }

        void clear() {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        /** Adds the message, or rebinds it when it is in the list already; true when added. */
        boolean addOrUpdate(IMMessage message) {
            List<IMMessage> data = adapter.getData();
            // A linear scan by uuid, so each incoming message costs one pass over the list.
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i).getUuid(), message.getUuid())) {
                    // The new object replaces the old one, so the row binds the latest status and
                    // content.
                    data.set(i, message);
                    adapter.notifyItemChanged(i);
                    return false;
                }
            }
            data.add(message);
            adapter.notifyItemInserted(data.size() - 1);
            return true;
        }
    }

    /** Picks each message's view holder: the registered one of its attachment class, else a plain one. */
    static class MessageAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage> {
        private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

        MessageAdapter(List<IMMessage> data) {
            super(data);
        }

        @Override
        protected int getViewType(IMMessage item) {
            Class<? extends MsgViewHolderBase> holder = holderOf(item);
            // A view type is the holder class's position in holderTypes, added the first time a
            // class is seen. The first message's class gets 0 and a second class gets 1, and a
            // class keeps its number after that, which createItemHolder relies on.
            int index = holderTypes.indexOf(holder);
            if (index < 0) {
                holderTypes.add(holder);
                index = holderTypes.size() - 1;
            }
            return index;
        }

        /**
         * Custom messages use the holder registered for their attachment, or PlainTextHolder if
         * none is registered. Pictures and videos get MediaHolder, notices and tips get
         * NoticeHolder, and everything else, including text and places, gets PlainTextHolder.
         */
        private static Class<? extends MsgViewHolderBase> holderOf(IMMessage item) {
            MsgAttachment attachment = item.getAttachment();
            if (item.getMsgType() == MsgTypeEnum.custom) {
                Class<? extends MsgViewHolderBase> registered = NimUIKitImpl.getMsgItemViewHolder(attachment);
                return registered != null ? registered : PlainTextHolder.class;
            }
            switch (item.getMsgType()) {
                case image:
                case video:
                    return MediaHolder.class;
                case notification:
                case tip:
                    return NoticeHolder.class;
                default:
                    return PlainTextHolder.class;
            }
        }

        @Override
        protected ItemHolder<IMMessage> createItemHolder(int viewType) {
            Class<? extends MsgViewHolderBase> type = holderTypes.get(viewType);
            try {
                // Every holder class needs a public constructor that takes the adapter. If a class
                // has none, or its constructor throws, the row falls back to PlainTextHolder.
                Constructor<? extends MsgViewHolderBase> c = type.getConstructor(BaseMultiItemFetchLoadAdapter.class);
                return c.newInstance(this);
            } catch (Exception e) {
                return new PlainTextHolder(this);
            }
        }
    }

    /** Text (with emoticons), places and messages this app cannot show. */
    public static class PlainTextHolder extends MsgViewHolderBase {
        private TextView text;

        public PlainTextHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        public int getContentResId() {
            return R.layout.know_msg_item_text;
        }

        @Override
        public void inflateContentView() {
            text = view.findViewById(R.id.know_msg_text);
        }

        @Override
        public void bindContentView() {
            // The sender decides the colours: sent and received messages use different background
            // and text colours.
            boolean mine = !isReceivedMessage();
            text.setBackgroundColor(mine ? 0xFF5773B9 : 0xFFFFFFFF);
            text.setTextColor(mine ? 0xFFFFFFFF : 0xFF283243);
            switch (message.getMsgType()) {
                case text:
                    // Text goes through MoonUtil so emoticon codes show as images, aligned to the
                    // bottom of the text.
                    MoonUtil.identifyFaceExpression(context, text, message.getContent(), ImageSpan.ALIGN_BOTTOM);
                    break;
                case location:
                    LocationAttachment location = (LocationAttachment) message.getAttachment();
                    // The stored address is split at its first "@" and the parts are joined with a
                    // space, so "Park@Main St 1" shows as "[位置] Park Main St 1". An address with
                    // no "@" shows unchanged.
                    text.setText("[位置] " + (location == null ? "" : String.join(" ", String.valueOf(location.getAddress()).split("@", 2))));
                    break;
                default:
                    // Other types show their content, or a fixed "not supported" text when the
                    // content is empty.
                    text.setText(TextUtils.isEmpty(message.getContent()) ? "[暂不支持该消息]" : message.getContent());
                    break;
            }
        }

        /** A place opens on the map as the place cards do (KnowLocationAction sends it as "name@address"). */
        @Override
        public void onItemClick() {
            if (message.getMsgType() == MsgTypeEnum.location && message.getAttachment() != null) {
                LocationAttachment location = (LocationAttachment) message.getAttachment();
                // place[0] is the name and the last part is the address; with no "@" both are the
                // whole string.
                String[] place = String.valueOf(location.getAddress()).split("@", 2);
                ARouter.getInstance().build("/circle/mapAddress")
                        .withString("addressSpecific", place[0])
                        .withString("addressDetails", place[place.length - 1])
                        .withDouble("lat", location.getLatitude())
                        .withDouble("lon", location.getLongitude())
                        .navigation();
            }
        }
    }

    /** A picture or a video: its thumbnail; a tap shows it large or plays it. */
    public static class MediaHolder extends MsgViewHolderBase {
        private ImageView image;
        private View videoMark;

        public MediaHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        public int getContentResId() {
            return R.layout.know_msg_item_image;
        }

        @Override
        public void inflateContentView() {
            image = view.findViewById(R.id.know_msg_image);
            videoMark = view.findViewById(R.id.know_msg_video_mark);
        }

        private String source() {
            FileAttachment file = (FileAttachment) message.getAttachment();
            if (file == null) {
                return null;
            }
            // Uses the remote URL when there is one, else the local file path.
            return !TextUtils.isEmpty(file.getUrl()) ? file.getUrl() : file.getPath();
        }

        @Override
        public void bindContentView() {
            boolean video = message.getMsgType() == MsgTypeEnum.video;
            videoMark.setVisibility(video ? View.VISIBLE : View.GONE);
            Glide.with(context).load(source()).into(image);
        }

        @Override
        public void onItemClick() {
            String url = source();
            // Tapping does nothing when there is no attachment, URL or path.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (message.getMsgType() == MsgTypeEnum.video) {
                // Videos open a preview screen without a delete option; pictures open the large
                // photo screen.
                ARouter.getInstance().build("/meetup/view_preview")
                        .withString("url", url)
                        .withBoolean("show_delete", false)
                        .withString("title", "视频预览")
                        .navigation();
            } else {
                ARouter.getInstance().build("/message/renshi/ui/big_photo").withString("url", url).navigation();
            }
        }
    }

    /** A team notice in the middle: who joined, left, was removed, what changed. */
    public static class NoticeHolder extends MsgViewHolderBase {
        private TextView text;

        public NoticeHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        public int getContentResId() {
            return R.layout.know_msg_item_text;
        }

        @Override
        public void inflateContentView() {
            text = view.findViewById(R.id.know_msg_text);
        }

        @Override
        protected boolean isMiddleItem() {
            return true;
        }

        @Override
        public void bindContentView() {
            text.setBackgroundColor(0x00000000);
            text.setTextColor(0xFF8B929D);
            text.setTextSize(12);
            text.setText(describe());
        }

        private String name(String account) {
            // The signed-in user reads as "你" (you); anyone else gets their display name in this
            // team, since the session id is the team id.
            return TextUtils.equals(account, NimUIKit.getAccount()) ? "你"
                    : TeamHelper.getTeamMemberDisplayName(message.getSessionId(), account);
        }

        private String names(List<String> accounts) {
            StringBuilder sb = new StringBuilder();
            if (accounts != null) {
                for (String a : accounts) {
                    // Names are joined with "、": accounts [a, b] give "A、B", and a null or empty
                    // list gives "".
                    if (sb.length() > 0) {
                        sb.append("、");
                    }
                    sb.append(name(a));
                }
            }
            return sb.toString();
        }

        private String describe() {
            // Tips and other messages without a notification attachment show their content, or
            // nothing.
            if (!(message.getAttachment() instanceof NotificationAttachment)) {
                return TextUtils.isEmpty(message.getContent()) ? "" : message.getContent();
            }
            NotificationAttachment n = (NotificationAttachment) message.getAttachment();
            // Only member-change notices carry target accounts; for the others targets is null and
            // names() gives "".
            List<String> targets = n instanceof MemberChangeAttachment ? ((MemberChangeAttachment) n).getTargets() : null;
            String from = name(message.getFromAccount());
            switch (n.getType()) {
                case InviteMember:
                    return from + "邀请" + names(targets) + "加入了群聊";
                case AcceptInvite:
                    return names(targets) + "加入了群聊";
                case KickMember:
                    return names(targets) + "已被移出群聊";
                case LeaveTeam:
                    return from + "退出了群聊";
                case DismissTeam:
                    return "群聊已解散";
                case TransferOwner:
                    return from + "将群主转让给" + names(targets);
                // UpdateTeam and every type not listed above read as "updated the team info", with
                // the sender's name in front.
                case UpdateTeam:
                default:
                    return from + "更新了群资料";
            }
        }
    }
}
