// Stand-in for RuneLite's ScriptCallbackEvent (see README): a client script calls back by name.
package net.runelite.api.events;

public class ScriptCallbackEvent {
    private String eventName;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
