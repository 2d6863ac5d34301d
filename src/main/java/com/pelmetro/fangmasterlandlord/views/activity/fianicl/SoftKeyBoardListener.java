package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

/**
 * The chat UI module's soft-keyboard watcher under the name the finance and reservation filter
 * screens use: setListener and OnSoftKeyBoardChangeListener are inherited.
 */
public class SoftKeyBoardListener extends com.easemob.chatuidemo.utils.SoftKeyBoardListener {
}
