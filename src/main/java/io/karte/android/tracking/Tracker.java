package io.karte.android.tracking;

import java.util.Map;

import org.json.JSONObject;

/**
 * Tracker class. By using it, you can track access of this app user.
 */
public final class Tracker {
    /**
     * Tracker has only static entry points, so no instance is ever made.
     */
    private Tracker() {
    }

    /**
     * Track event by event class.
     *
     * @param event Specified event.
     */
    public static void track(Event event) {
        // A null event name keeps the name carried by the event, and a null completion means no
        // result is reported back.
        TrackingService.track(event, null, null);
    }

    /**
     * Track event by event class.
     *
     * @param event     Specified event.
     * @param eventName If set, overwrite tracking event name.
     */
    public static void track(Event event, String eventName) {
        // A non-null eventName overrides the name of the event when it is passed on.
        TrackingService.track(event, eventName, null);
    }

    /**
     * Track event by event class.
     *
     * @param event      Specified event.
     * @param completion The completion of the event tracker.
     */
    public static void track(Event event, TrackCompletion completion) {
        TrackingService.track(event, null, completion);
    }

    /**
     * Track event by event class.
     *
     * @param event      Specified event.
     * @param eventName If set, overwrite tracking event name.
     * @param completion The completion of the event tracker.
     */
    public static void track(Event event, final String eventName, TrackCompletion completion) {
        TrackingService.track(event, eventName, completion);
    }

    /**
     * Track event by tag name.
     *
     * @param eventName The tracking event name.
     */
    public static void track(String eventName) {
        // The casts pick the Map overload. A bare null would match both the Map and JSONObject
        // versions and would not compile.
        TrackingService.track(eventName, (Map<String, ?>) null, (TrackCompletion) null);
    }

    /**
     * Track event by tag name.
     *
     * @param eventName  The tracking event name.
     * @param completion The completion of the event tracker.
     */
    public static void track(String eventName, TrackCompletion completion) {
        // The cast is needed for the same reason as above. Only the values map is left empty.
        TrackingService.track(eventName, (Map<String, ?>) null, completion);
    }

    /**
     * Track event by tag name.
     *
     * @param eventName       The tracking event name.
     * @param eventValuesMap  The tracking event values.
     */
    public static void track(String eventName, Map<String, ?> eventValuesMap) {
        // Map and JSONObject values go to separate TrackingService overloads, so the two forms are
        // kept parallel here.
        TrackingService.track(eventName, eventValuesMap, null);
    }

    /**
     * Track event by tag name.
     *
     * @param eventName       The tracking event name.
     * @param eventValuesMap  The tracking event values.
     * @param completion      The completion of the event tracker.
     */
    public static void track(String eventName, Map<String, ?> eventValuesMap, TrackCompletion completion) {
        // The shorter overloads pass null for whatever they omit, so this call carries every
        // argument a caller can give.
        TrackingService.track(eventName, eventValuesMap, completion);
    }

    /**
     * Track event by tag name.
     *
     * @param eventName       The tracking event name.
     * @param eventValuesJson  The tracking event values.
     */
    public static void track(String eventName, JSONObject eventValuesJson) {
        TrackingService.track(eventName, eventValuesJson, null);
    }

    /**
     * Track event by tag name.
     *
     * @param eventName       The tracking event name.
     * @param eventValuesJson  The tracking event values.
     * @param completion      The completion of the event tracker.
     */
    public static void track(String eventName, JSONObject eventValuesJson, TrackCompletion completion) {
        TrackingService.track(eventName, eventValuesJson, completion);
    }

    /**
     * Track event of identifying such as SignUp or Login.
     *
     * @param userInfoMap   The user information values.
     */
    @Deprecated
    public static void identify(Map<String, ?> userInfoMap) {
        // Deprecated: these identify calls carry no user ID, unlike the String userId overloads
        // below.
        TrackingService.identify(userInfoMap, null);
    }

    /**
     * Track event of identifying such as SignUp or Login.
     *
     * @param userInfoMap   The user information values.
     * @param completion    The completion of the event tracker.
     */
    @Deprecated
    public static void identify(Map<String, ?> userInfoMap, TrackCompletion completion) {
        TrackingService.identify(userInfoMap, completion);
    }

    /**
     * Track event of identifying such as SignUp or Login.
     *
     * @param userInfoJson   The user information values.
     */
    @Deprecated
    public static void identify(JSONObject userInfoJson) {
        // This is the deprecated JSON form of identify. Like the Map form, it has no user ID.
        TrackingService.identify(userInfoJson, null);
    }

    /**
     * Track event of identifying such as SignUp or Login.
     *
     * @param userInfoJson  The user information values.
     * @param completion    The completion of the event tracker.
     */
    @Deprecated
    public static void identify(JSONObject userInfoJson, TrackCompletion completion) {
        TrackingService.identify(userInfoJson, completion);
    }

    /**
     * Track event of identifying such as SignUp or Login.
     *
     * @param userId   The user ID.
     */
    public static void identify(String userId) {
        // The casts choose the Map overload. Without them, null fits both the Map and JSONObject
        // versions.
        TrackingService.identify(userId, (Map<String, ?>) null, (TrackCompletion) null);
    }

    /**
     * Track event of identifying such as SignUp or Login.
     *
     * @param userId        The user ID.
     * @param userInfoMap   The user information values.
     */
    public static void identify(String userId, Map<String, ?> userInfoMap) {
        TrackingService.identify(userId, userInfoMap, null);
    }

    /**
     * Track event of identifying such as SignUp or Login.
     *
     * @param userId        The user ID.
     * @param userInfoMap   The user information values.
     * @param completion    The completion of the event tracker.
     */
    public static void identify(String userId, Map<String, ?> userInfoMap, TrackCompletion completion) {
        TrackingService.identify(userId, userInfoMap, completion);
    }

    /**
     * Track event of identifying such as SignUp or Login.
     *
     * @param userId        The user ID.
     * @param userInfoJson  The user information values.
     */
    public static void identify(String userId, JSONObject userInfoJson) {
        TrackingService.identify(userId, userInfoJson, null);
    }

    /**
     * Track event of identifying such as SignUp or Login.
     *
     * @param userId        The user ID.
     * @param userInfoJson  The user information values.
     * @param completion    The completion of the event tracker.
     */
    public static void identify(String userId, JSONObject userInfoJson, TrackCompletion completion) {
        TrackingService.identify(userId, userInfoJson, completion);
    }

    /**
     * Track event of attribution such as notification.
     *
     * @param attributeMap    The attribution values.
     */
    public static void attribute(Map<String, ?> attributeMap) {
        // A null completion means the attribution is passed on with no callback.
        TrackingService.attribute(attributeMap, null);
    }

    /**
     * Track event of attribution such as notification.
     *
     * @param attributeMap    The attribution values.
     * @param completion      The completion of the event tracker.
     */
    public static void attribute(Map<String, ?> attributeMap, TrackCompletion completion) {
        TrackingService.attribute(attributeMap, completion);
    }

    /**
     * Track event of attribution such as notification.
     *
     * @param attributeJson    The attribution values.
     */
    public static void attribute(JSONObject attributeJson) {
        TrackingService.attribute(attributeJson, null);
    }

    /**
     * Track event of attribution such as notification.
     *
     * @param attributeJson The attribution values.
     * @param completion    The completion of the event tracker.
     */
    public static void attribute(JSONObject attributeJson, TrackCompletion completion) {
        TrackingService.attribute(attributeJson, completion);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     */
    public static void view(String viewName) {
        // Title, values and completion are all null. The casts select the Map overload among the
        // four-argument view methods.
        TrackingService.view(viewName, (String) null, (Map<String, ?>) null, (TrackCompletion) null);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param viewTitle     The view title.
     */
    public static void view(String viewName, String viewTitle) {
        TrackingService.view(viewName, viewTitle, (Map<String, ?>) null, (TrackCompletion) null);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param viewTitle     The view title.
     * @param viewValuesMap The view values.
     */
    public static void view(String viewName, String viewTitle, Map<String, ?> viewValuesMap) {
        TrackingService.view(viewName, viewTitle, viewValuesMap, null);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param viewTitle     The view title.
     * @param viewValuesMap The view values.
     * @param completion    The completion of the event tracker.
     */
    public static void view(String viewName, String viewTitle, Map<String, ?> viewValuesMap, TrackCompletion completion) {

        TrackingService.view(viewName, viewTitle, viewValuesMap, completion);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param viewTitle     The view title.
     * @param viewValuesJson The view values.
     */
    public static void view(String viewName, String viewTitle, JSONObject viewValuesJson) {
        // JSON values with a title and no completion. The bare null needs no cast because the
        // other arguments already fix the overload.
        TrackingService.view(viewName, viewTitle, viewValuesJson, null);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param viewTitle     The view title.
     * @param viewValuesJson The view values.
     * @param completion    The completion of the event tracker.
     */
    public static void view(String viewName, String viewTitle, JSONObject viewValuesJson, TrackCompletion completion) {
        TrackingService.view(viewName, viewTitle, viewValuesJson, completion);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param viewValuesMap The view values.
     */
    public static void view(String viewName, Map<String, ?> viewValuesMap) {
        // The bare null title needs no cast because the typed map already fixes the overload.
        TrackingService.view(viewName, null, viewValuesMap, null);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param viewValuesMap The view values.
     * @param completion    The completion of the event tracker.
     */
    public static void view(String viewName, Map<String, ?> viewValuesMap, TrackCompletion completion) {
        // No title is given, so null goes in its place ahead of the values.
        TrackingService.view(viewName, null, viewValuesMap, completion);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param viewValuesJson The view values.
     */
    public static void view(String viewName, JSONObject viewValuesJson) {
        TrackingService.view(viewName, null, viewValuesJson, null);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param viewValuesJson The view values.
     * @param completion    The completion of the event tracker.
     */
    public static void view(String viewName, JSONObject viewValuesJson, TrackCompletion completion) {
        TrackingService.view(viewName, null, viewValuesJson, completion);
    }

    /**
     * Track event of view such as page view.
     *
     * @param viewName      The view name.
     * @param completion The completion of the event tracker.
     */
    public static void view(String viewName, TrackCompletion completion) {
        // Completion-only view. The cast on the null map keeps the call from also matching the
        // JSONObject overload.
        TrackingService.view(viewName, (String) null, (Map<String, ?>) null, completion);
    }

    /**
     * Set Delegate.
     *
     * @param delegate The tracker delegate.
     */
    public static void setDelegate(TrackerDelegate delegate) {
        // Tracker keeps no state of its own; the delegate goes straight to TrackingService.
        TrackingService.setDelegate(delegate);
    }

}
