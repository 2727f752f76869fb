-- 现场监测数据库，启动时执行；列名与model字段一致

-- 传感器种类
CREATE TABLE IF NOT EXISTS tab_sensor (
    id INT AUTO_INCREMENT PRIMARY KEY,
    sensorkind VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- 表为空时写入各传感器种类
INSERT INTO tab_sensor (sensorkind)
SELECT kind FROM (SELECT '干滩' AS kind UNION ALL SELECT '库水位' UNION ALL SELECT '坝体表面位移'
    UNION ALL SELECT '浸润线' UNION ALL SELECT '雨量计' UNION ALL SELECT '内部位移') kinds
WHERE NOT EXISTS (SELECT 1 FROM tab_sensor);

-- 设备基础信息
CREATE TABLE IF NOT EXISTS gantan_device (
    equipno VARCHAR(255), equipname VARCHAR(255), installationdate VARCHAR(255),
    installationlocate VARCHAR(255), installlocation DOUBLE, manufacture VARCHAR(255),
    longitude DOUBLE, latitude DOUBLE, altitude DOUBLE,
    onelevelalarm DOUBLE, twolevelalarm DOUBLE, threelevelalarm DOUBLE,
    honelevelalarm DOUBLE, htwolevelalarm DOUBLE, hthreelevelalarm DOUBLE,
    is_used VARCHAR(255), is_sync VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS kushuiwei_device (
    equipno VARCHAR(255), equipname VARCHAR(255), installationdate VARCHAR(255),
    installationlocate VARCHAR(255), installlocation DOUBLE, manufacture VARCHAR(255),
    longitude DOUBLE, latitude DOUBLE, altitude DOUBLE,
    onelevelalarm DOUBLE, twolevelalarm DOUBLE, threelevelalarm DOUBLE,
    is_used VARCHAR(255), is_sync VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS biaomianweiyi_device (
    equipno VARCHAR(255), equipname VARCHAR(255), installationdate VARCHAR(255),
    manufacture VARCHAR(255), installlocation DOUBLE, installationlocate VARCHAR(255),
    longitude DOUBLE, latitude DOUBLE, altitude DOUBLE,
    onelevelalarm DOUBLE, twolevelalarm DOUBLE, threelevelalarm DOUBLE,
    honelevelalarm DOUBLE, htwolevelalarm DOUBLE, hthreelevelalarm DOUBLE,
    is_used VARCHAR(255), is_sync VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinrunxian_device (
    equipno VARCHAR(255), equipname VARCHAR(255), installationdate VARCHAR(255),
    installationlocate VARCHAR(255), manufacture VARCHAR(255),
    holedepth DOUBLE, burialdepath DOUBLE,
    longitude VARCHAR(255), latitude VARCHAR(255), altitude VARCHAR(255),
    onelevelalarm DOUBLE, twolevelalarm DOUBLE, threelevelalarm DOUBLE,
    is_used VARCHAR(255), is_sync VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jiangyuliang_device (
    equipno VARCHAR(255), equipname VARCHAR(255), installationdate VARCHAR(255),
    installationlocate VARCHAR(255), manufacture VARCHAR(255),
    longitude VARCHAR(255), latitude VARCHAR(255), altitude VARCHAR(255),
    onelevelalarm DOUBLE, twolevelalarm DOUBLE, threelevelalarm DOUBLE,
    threehoursonelevelalarm DOUBLE, threehourstwolevelalarm DOUBLE, threehoursthreelevelalarm DOUBLE,
    sixhoursonelevelalarm DOUBLE, sixhourstwolevelalarm DOUBLE, sixhoursthreelevelalarm DOUBLE,
    twelvehoursonelevelalarm DOUBLE, twolvehourstwolevelalarm DOUBLE, twolvehoursthreelevelalarm DOUBLE,
    tfhoursonelevelalarm DOUBLE, tfhourstwolevelalarm DOUBLE, tfhoursthreelevelalarm DOUBLE,
    is_used VARCHAR(255), is_sync VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS neibuweiyi_device (
    equipno VARCHAR(255), equipname VARCHAR(255), installationdate VARCHAR(255),
    installationlocate VARCHAR(255), manufacture VARCHAR(255),
    longitude DOUBLE, latitude DOUBLE, altitude DOUBLE,
    onelevelalarm DOUBLE, twolevelalarm DOUBLE, threelevelalarm DOUBLE,
    rateonelevelalarm DOUBLE, ratetwolevelalarm DOUBLE, ratethreelevelalarm DOUBLE,
    is_used VARCHAR(255), is_sync VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- 尾矿库基础信息
CREATE TABLE IF NOT EXISTS wkk_basic (
    wkkname VARCHAR(255), address VARCHAR(255), grade VARCHAR(255), capacity DOUBLE
) DEFAULT CHARSET=utf8mb4;

-- 实时数据
CREATE TABLE IF NOT EXISTS gantan_realtime (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    value DOUBLE, valuestate VARCHAR(255),
    freeBoard DOUBLE, freeBoardState VARCHAR(255), beachLongSlope VARCHAR(255), beachTopHeight DOUBLE
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS kushuiwei_realtime (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    value DOUBLE, valuestate VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS biaomianweiyi_realtime (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    xvalue DOUBLE, yvalue DOUBLE, zvalue DOUBLE,
    displacement DOUBLE, displacementstate VARCHAR(255),
    displacementrate DOUBLE, displacementratestate VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinrunxian_realtime (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    value DOUBLE, valuestate VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jiangyuliang_realtime (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255), value DOUBLE,
    onehourvalue DOUBLE, onehourvaluestate VARCHAR(255),
    threehoursvalue DOUBLE, threehoursvaluestate VARCHAR(255),
    sixhoursvalue DOUBLE, sixhoursvaluestate VARCHAR(255),
    twelvehoursvalue DOUBLE, twelvehoursvaluestate VARCHAR(255),
    twentyhoursvalue DOUBLE, twentyhoursvaluestate VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS neibuchenjiang_realtime (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    xvalue DOUBLE, yvalue DOUBLE,
    displacement DOUBLE, displacementstate VARCHAR(255),
    displacementrate DOUBLE, displacementratestate VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS neibushuiping_realtime (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    xvalue DOUBLE, yvalue DOUBLE,
    displacement DOUBLE, displacementstate VARCHAR(255),
    displacementrate DOUBLE, displacementratestate VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- 检测项状态
CREATE TABLE IF NOT EXISTS device_realtime (
    recordid INT, itemno VARCHAR(255), collectdate VARCHAR(255), state VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- 尾矿库状态
CREATE TABLE IF NOT EXISTS wkk_realtime (
    recordid INT, state VARCHAR(255), collectdat VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- 设备离线
CREATE TABLE IF NOT EXISTS device_offline (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- 报警数据
CREATE TABLE IF NOT EXISTS gantan_alarm (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    value VARCHAR(255), warninglevel VARCHAR(255), rvalue VARCHAR(255), rwarninglevel VARCHAR(255),
    warningcontent VARCHAR(255), warningdata VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS kushuiwei_alarm (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    value VARCHAR(255), warninglevel VARCHAR(255), rvalue VARCHAR(255), rwarninglevel VARCHAR(255),
    warningcontent VARCHAR(255), warningdata VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS biaomianweiyi_alarm (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    value VARCHAR(255), warninglevel VARCHAR(255), rvalue VARCHAR(255), rwarninglevel VARCHAR(255),
    warningcontent VARCHAR(255), warningdata VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jinrunxian_alarm (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    value VARCHAR(255), warninglevel VARCHAR(255), rvalue VARCHAR(255), rwarninglevel VARCHAR(255),
    warningcontent VARCHAR(255), warningdata VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS jiangyuliang_alarm (
    recordid INT, sensorno VARCHAR(255), value VARCHAR(255), warninglevel VARCHAR(255),
    threevalue VARCHAR(255), threewarninglevel VARCHAR(255), sixvalue VARCHAR(255), sixwarninglevel VARCHAR(255),
    twelvevalue VARCHAR(255), twelvewarninglevel VARCHAR(255), twentyvalue VARCHAR(255), twentywarninglevel VARCHAR(255),
    warningcontent VARCHAR(255), warningdata VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS neibuchenjiang_alarm (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    value VARCHAR(255), warninglevel VARCHAR(255), rvalue VARCHAR(255), rwarninglevel VARCHAR(255),
    warningcontent VARCHAR(255), warningdata VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS neibushuiping_alarm (
    recordid INT, sensorno VARCHAR(255), collectdate VARCHAR(255),
    value VARCHAR(255), warninglevel VARCHAR(255), rvalue VARCHAR(255), rwarninglevel VARCHAR(255),
    warningcontent VARCHAR(255), warningdata VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS device_alarm (
    recordid INT, itemno VARCHAR(255), rwarninglevel VARCHAR(255),
    warningcontent VARCHAR(255), warningdata VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS wkk_alarm (
    recordid INT, rwarninglevel VARCHAR(255), warningcontent VARCHAR(255), warningdata VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
