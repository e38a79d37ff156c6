package com.kwad.devTools.model;

import java.io.Serializable;

import org.json.JSONObject;

/** A conversion or material type that the ad SDK offers; travels as the extra key_type_selected. */
public class PosIdConfig implements Serializable {

  private static final long serialVersionUID = 1L;

  public int type;
  public String name;
  public boolean selected;

  public void parseJson(JSONObject jsonObject) {
    type = jsonObject.optInt("type");
    name = jsonObject.optString("name");
  }
}
