/*
 * Callback contract for the emoji panel. Emoji taps carry a text key, and sticker taps carry a
 * category and a name.
 */
package com.netease.nim.uikit.business.session.emoji;

/**
 * Told what was tapped in the EmoticonPickerView: an emoji's text (e.g. "[微笑]"), or "/DEL" for
 * the delete key; and stickers by category and name.
 */
public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
