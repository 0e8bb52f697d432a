package io.karte.android.variables;

import io.karte.android.variables.internal.VariablesService;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Variables class. By using it, you serve content according to specified users.
 *
 */
public class Variables {

    /**
     * Variables is a static facade only and is never instantiated.
     */
    private Variables() {
    }

    /**
     * Fetch the information of all variable.
     */
    public static void fetch() {
        // No completion is passed, so the caller learns nothing of success or failure.
        VariablesService.fetch();
    }

    /**
     * Fetch the information of all variable.
     *
     * @param completion The completion of the fetch.
     */
    public static void fetch(FetchCompletion completion) {
        // FetchCompletion is a TrackCompletion, so onComplete(boolean) tells whether the fetch
        // succeeded.
        VariablesService.fetch(completion);
    }

    /**
     * Get variable.
     *
     * @param key Variable key name.
     * @return {@link Variable}.
     */
    public static Variable get(String key) {
        // The result comes straight from VariablesService; no lookup or caching is done here.
        return VariablesService.get(key);
    }

    /**
     * Report impression event of the specified variables.
     *
     * @param variables The list of {@link Variable}.
     */
    public static void trackOpen(List<Variable> variables) {
        // These report impressions; trackClick below reports clicks for the same kind of list.
        VariablesService.trackOpen(variables);
    }

    /**
     * Report impression event of the specified variables.
     *
     * @param variables The list of {@link Variable}.
     * @param values    Values for the event.
     */
    public static void trackOpen(List<Variable> variables, Map<String, ?> values) {
        VariablesService.trackOpen(variables, values);
    }

    /**
     * Report impression event of the specified variables.
     *
     * @param variables The list of {@link Variable}.
     * @param values    Values for the event.
     */
    public static void trackOpen(List<Variable> variables, JSONObject values) {
        VariablesService.trackOpen(variables, values);
    }

    /**
     * Report click event of the specified variables.
     *
     * @param variables The list of {@link Variable}.
     */
    public static void trackClick(List<Variable> variables) {
        VariablesService.trackClick(variables);
    }

    /**
     * Report click event of the specified variables.
     *
     * @param variables    The list of {@link Variable}.
     * @param values       Values for the event.
     */
    public static void trackClick(List<Variable> variables, Map<String, ?> values) {
        VariablesService.trackClick(variables, values);
    }

    /**
     * Report click event of the specified variables.
     *
     * @param variables    The list of {@link Variable}.
     * @param values       Values for the event.
     */
    public static void trackClick(List<Variable> variables, JSONObject values) {
        VariablesService.trackClick(variables, values);
    }

}
