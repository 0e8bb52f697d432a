/*
 * Holds six SnapAgeBean entries used as age filter options, in ascending order, where the first
 * entry's lower string and the last entry's upper string are empty to mark open-ended brackets.
 */
package jp.co.obmetra.snap.adapter

import jp.co.obmetra.service.db.SnapAgeBean

val snapAgeBeans = listOf(
    SnapAgeBean(
        1,
        "",
        "9",
    ),
    SnapAgeBean(
        2,
        "10",
        "19",
    ),
    SnapAgeBean(
        3,
        "20",
        "29",
    ),
    SnapAgeBean(
        4,
        "30",
        "39",
    ),
    SnapAgeBean(
        5,
        "40",
        "49",
    ),
    SnapAgeBean(
        6,
        "50",
        "",
    ),
)
