/*
 * Reads the sensorkind column of every tab_sensor row as a list of strings.
 */
package com.norlafen.shanxi.dao;

import java.util.List;

import org.apache.ibatis.annotations.Select;

/**
 * 传感器种类查询
 */
public interface SensorDataDao {

    @Select("SELECT sensorkind FROM tab_sensor")
    List<String> findSensorKind();
}
