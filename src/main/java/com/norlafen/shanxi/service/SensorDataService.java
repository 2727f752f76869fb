package com.norlafen.shanxi.service;

import java.util.List;

/**
 * Returns the sensor kind names, such as 干滩 or 库水位.
 */
public interface SensorDataService {

	List<String> findSensorKind();

}
