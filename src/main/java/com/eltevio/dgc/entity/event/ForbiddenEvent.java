/*
 * An immutable event naming the action of a call that got a 403 answer.
 */
package com.eltevio.dgc.entity.event;

public class ForbiddenEvent {
    private final String action;

    public ForbiddenEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
