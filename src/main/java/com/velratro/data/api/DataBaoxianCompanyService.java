/*
 * Declares the operations on DataBaoxianCompany records and on their link to a company id. Some
 * methods return typed entities while others return rows as untyped maps, so callers must read
 * those by key. Several methods take a companyId with a baoxianId or productCode.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataBaoxianCompany;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

public interface DataBaoxianCompanyService {

    void saveOrUpdate(DataBaoxianCompany update);

    DataBaoxianCompany getById(Long baoxianId);

    Integer deleteById(Long baoxianId);

    PageInfo<DataBaoxianCompany> findPageBy(int page, int rows, String searchKey);

    /**
     * Unlike findPageBy, this takes boxed Integer page and rows plus a companyId, and its pages
     * hold maps rather than DataBaoxianCompany.
     */
    PageInfo<Map<String, Object>> findPageByCompanyid(Integer page, Integer rows, String searchKey, Long companyId);

    /**
     * Overloads the one-argument deleteById; Java picks the overload by argument count, so passing
     * a companyId selects this one.
     */
    Integer deleteById(Long baoxianId, Long companyId);

    /**
     * Takes the same arguments as getBaoxianNotRelCompany below, and both return lists of maps.
     */
    List<Map<String, Object>> getBaoxianRelCompany(Long companyId, String productCode);

    List<Map<String, Object>> getBaoxianNotRelCompany(Long companyId, String productCode);

    List<DataBaoxianCompany> getBaoxianByCompanyid(Long companyId);

    List<Map<String, Object>> getBaoxianDetailByCompanyid(Long companyId);

    List<DataBaoxianCompany> getBaoxianByCidAndType(Long companyId, String productCode);

    /**
     * coprice is a boxed Double and the method returns an Integer.
     */
    Integer updatePrice(Long baoxianId, Long companyId, Double coprice);

    Integer updateByBaoXianId(DataBaoxianCompany baoxianCom);

    DataBaoxianCompany getDesc(Long baoxianId, Long companyId);

}
