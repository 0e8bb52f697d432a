package jp.co.obmetra.search.ui
