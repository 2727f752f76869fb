package com.norlafen.shanxi.service;

import com.norlafen.shanxi.model.TabSensorModel;

import java.util.List;

/**
 * Returns the sensor kinds as TabSensorModel entries.
 */
public interface SensorDataService {

	List<TabSensorModel> findSensorKind();

}
