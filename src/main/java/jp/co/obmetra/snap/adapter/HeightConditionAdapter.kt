/*
 * Holds ten SnapHeightBean entries used as height filter options, in ascending order, with an
 * empty string for the open lower end of the first and the open upper end of the last.
 */
package jp.co.obmetra.snap.adapter

import jp.co.obmetra.service.db.SnapHeightBean

/**
 * Order matters: FilterHeightListAdapter tags positions 0 and 1 as kids and junior.
 */
val snapHeightBeans = listOf(
    SnapHeightBean(
        1,
        "",
        "119",
    ),
    SnapHeightBean(
        2,
        "120",
        "144",
    ),
    SnapHeightBean(
        3,
        "145",
        "149",
    ),
    SnapHeightBean(
        4,
        "150",
        "154",
    ),
    SnapHeightBean(
        5,
        "155",
        "159",
    ),
    SnapHeightBean(
        6,
        "160",
        "164",
    ),
    SnapHeightBean(
        7,
        "165",
        "169",
    ),
    SnapHeightBean(
        8,
        "170",
        "174",
    ),
    SnapHeightBean(
        9,
        "175",
        "179",
    ),
    SnapHeightBean(
        10,
        "180",
        "",
    )
)
