// Stand-in for RuneLite's ChatMessageType (see README): a type's value is its place in this list.
package net.runelite.api;

public enum ChatMessageType {
    GAMEMESSAGE, ENGINE, ITEM_EXAMINE, NPC_EXAMINE, OBJECT_EXAMINE, SPAM, BROADCAST, CONSOLE,
    PUBLICCHAT, MODCHAT, AUTOTYPER, TRADEREQ, TRADE,
    PRIVATECHAT, PRIVATECHATOUT, MODPRIVATECHAT,
    CLAN_CHAT, CLAN_GUEST_CHAT, FRIENDSCHAT, CLAN_MESSAGE, CLAN_GIM_CHAT, CLAN_GIM_MESSAGE;

    public int getType() {
        return ordinal();
    }

    /**
     * Unknown types give null here, not RuneLite's UNKNOWN.
     */
    public static ChatMessageType of(int type) {
        return type >= 0 && type < values().length ? values()[type] : null;
    }
}
