package jp.co.obmetra.detail.adapter
