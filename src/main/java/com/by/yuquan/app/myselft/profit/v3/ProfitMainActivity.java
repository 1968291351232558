package com.by.yuquan.app.myselft.profit.v3;

/**
 * The profit screen of ProfitMainActivity1 under its current name; ProfitMainActivity_ViewBinding
 * binds the same views and handlers.
 */
public class ProfitMainActivity extends ProfitMainActivity1 {
}
