/*
 * Empty Lombok @Data model that declares no fields yet.
 */
package com.norlafen.shanxi.model;

import lombok.Data;

@Data
public class TabSensorModel {
}
