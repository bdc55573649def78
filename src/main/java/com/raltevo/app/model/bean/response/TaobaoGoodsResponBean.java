package com.raltevo.app.model.bean.response;

import java.io.Serializable;

/**
 * A recommended goods entry. No screen shows one yet, so it carries no fields.
 */
public class TaobaoGoodsResponBean implements Serializable {
}
