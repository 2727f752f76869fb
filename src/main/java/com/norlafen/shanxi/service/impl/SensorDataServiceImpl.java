/*
 * Spring service whose findSensorKind delegates straight to the injected MyBatis mapper and
 * returns the mapper's list unchanged, with no caching or filtering.
 */
package com.norlafen.shanxi.service.impl;

import com.norlafen.shanxi.dao.SensorDataDao;
import com.norlafen.shanxi.service.SensorDataService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SensorDataServiceImpl implements SensorDataService {

	@Autowired
	private SensorDataDao sensorDataDao;

	@Override
	public List<String> findSensorKind() {
		return sensorDataDao.findSensorKind();
	}
}
