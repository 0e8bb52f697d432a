/*
 * Base for analytics events. It holds an event name, a referer and a list of tags, and each
 * subclass supplies its own request body through getRequestBodyString. The three shared fields are
 * transient, so Gson leaves them out when a subclass serializes itself, and they are read through
 * the getters instead.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

public abstract class BaseSyteEvent {
    /**
     * (Required) The name of the event
     */
    @NonNull
    public final transient String name;

    /**
     * (Required) Source of event
     */
    @NonNull
    public final transient String syteUrlReferer;

    /**
     * (Required) Tags array
     */
    @NonNull
    public final transient List<String> tags = new ArrayList<>();

    /**
     * Starts the tag list with exactly one tag, so getTagsString always has something to join for
     * events built this way.
     */
    @RestrictTo(LIBRARY)
    public BaseSyteEvent(@NonNull String name,
                         @NonNull String syteUrlReferer,
                         @NonNull String eventTag) {
        this.name = name;
        this.syteUrlReferer = syteUrlReferer;
        tags.add(eventTag);
    }

    /**
     * Copies every element of eventTags into the list in order; an empty list leaves no tags, and
     * getTagsString then fails.
     */
    @RestrictTo(LIBRARY)
    public BaseSyteEvent(@NonNull String name,
                         @NonNull String syteUrlReferer,
                         @NonNull List<String> eventTags) {
        this.name = name;
        this.syteUrlReferer = syteUrlReferer;
        tags.addAll(eventTags);
    }

    /**
     * Subclasses return either a JSON string or null when the event has no body.
     */
    public abstract String getRequestBodyString();

    @NonNull
    @RestrictTo(LIBRARY)
    public String getName() {
        return name;
    }

    @NonNull
    @RestrictTo(LIBRARY)
    public String getSyteUrlReferer() {
        return syteUrlReferer;
    }

    @NonNull
    @RestrictTo(LIBRARY)
    public List<String> getTags() {
        // Returns the internal list itself, so anything a caller adds or removes changes this
        // event's tags.
        return tags;
    }

    @NonNull
    @RestrictTo(LIBRARY)
    public String getTagsString() {
        // Appends each tag and a comma, then drops the final comma. For example, tags
        // [discovery_button, camera] become "discovery_button,camera,", then
        // "discovery_button,camera". With no tags, deleteCharAt(-1) throws
        // StringIndexOutOfBoundsException.
        StringBuilder tags = new StringBuilder();
        for (String tag : this.tags) {
            tags.append(tag)
                    .append(",");
        }
        //remove last comma
        tags.deleteCharAt(tags.length() - 1);
        return tags.toString();
    }
}
