package com.valrorio.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Chat (part E): the chat home from the dashboard's chat button lists the stand-in's recent
 * chats; a member opened from it gets a message sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static RecyclerView recentChats(ChatMainActivity chat) {
        RecyclerView list = chat.findViewById(R.id.recy_recent);
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void chatHomeListsRecentChats() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_chat.performClick();
        ChatMainActivity chat = Start.open(Start.next(dashboard));

        TextView name = recentChats(chat).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_username);
        assertEquals("Ravi Shah", name.getText().toString());
    }

    @Test
    public void oneToOneChatSendsAMessage() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_chat.performClick();
        ChatMainActivity chat = Start.open(Start.next(dashboard));
        recentChats(chat).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent).performClick();
        ChatViewActivity conversation = Start.open(Start.next(chat));
        RecyclerView messages = conversation.recy_chat_quotation;
        Start.await(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);

        conversation.et_msg_chat.setText("Yes, it was fixed this morning");
        conversation.iv_btn_send.performClick();

        Start.await(() -> Backend.server().rows("chats").contains("fixed this morning"));
        assertTrue(Backend.server().rows("chats").contains("\"msg_by\":\"1\",\"msg_for\":\"21\""));
    }
}
