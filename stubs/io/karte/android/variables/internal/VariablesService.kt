// Stand-in for KARTE's variables service behind io.karte.android.variables.Variables (the KARTE SDK
// is not served here). It answers from `values`, which a run or test sets; empty by default, so
// for example "maintenance_flag" reads false. It keeps the open and click reports it is given;
// nothing is sent anywhere.
package io.karte.android.variables.internal

import io.karte.android.variables.FetchCompletion
import io.karte.android.variables.Variable
import org.json.JSONObject

object VariablesService {

    /** Variable values by name, as a run or test sets them. */
    val values = mutableMapOf<String, Any?>()

    /** One open or click report: the variables and the values given with them (Map, JSONObject or null). */
    class Report(val variables: List<Variable>, val values: Any?)

    val opens = mutableListOf<Report>()
    val clicks = mutableListOf<Report>()

    @JvmStatic
    fun fetch() = fetch(null)

    /** The values are already here, so a fetch always succeeds. */
    @JvmStatic
    fun fetch(completion: FetchCompletion?) {
        completion?.onComplete(true)
    }

    @JvmStatic
    fun get(key: String): Variable = Variable(key, values[key])

    @JvmStatic
    fun trackOpen(variables: List<Variable>) {
        opens.add(Report(variables, null))
    }

    @JvmStatic
    fun trackOpen(variables: List<Variable>, values: Map<String, *>?) {
        opens.add(Report(variables, values))
    }

    @JvmStatic
    fun trackOpen(variables: List<Variable>, values: JSONObject?) {
        opens.add(Report(variables, values))
    }

    @JvmStatic
    fun trackClick(variables: List<Variable>) {
        clicks.add(Report(variables, null))
    }

    @JvmStatic
    fun trackClick(variables: List<Variable>, values: Map<String, *>?) {
        clicks.add(Report(variables, values))
    }

    @JvmStatic
    fun trackClick(variables: List<Variable>, values: JSONObject?) {
        clicks.add(Report(variables, values))
    }
}
