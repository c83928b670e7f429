/*
 * Declares the Spring beans whose behaviour is almost entirely the inherited BaseServiceImpl CRUD.
 * The few additions are single-table lookups built on list and one, so their results come in id
 * order.
 */
package com.velratro.data.service;

import com.velratro.data.api.*;
import com.velratro.data.entity.*;
import org.springframework.stereotype.Service;

import java.util.List;

/** The services of the shared CRUD and plain lookups. */
public class PlainServices {
	@Service
	public static class DataCountryServiceImpl extends BaseServiceImpl<DataCountry> implements DataCountryService {
	}

	@Service
	public static class DataNewsServiceImpl extends BaseServiceImpl<DataNews> implements DataNewsService {
	}

	@Service
	public static class DataTuigaiqianServiceImpl extends BaseServiceImpl<DataTuigaiqian> implements DataTuigaiqianService {
	}

	@Service
	public static class DataCabinRewardServiceImpl extends BaseServiceImpl<DataCabinReward> implements DataCabinRewardService {
	}

	@Service
	public static class DataXingyongkaServiceImpl extends BaseServiceImpl<DataXingyongka> implements DataXingyongkaService {
	}

	/**
	 * Besides its own interface, DataZidianKeyServiceImpl uses this bean directly for every value
	 * query.
	 */
	@Service
	public static class DataZidianValueServiceImpl extends BaseServiceImpl<DataZidianValue> implements DataZidianValueService {
	}

	@Service
	public static class DataPayTypeServiceImpl extends BaseServiceImpl<DataPayType> implements DataPayTypeService {
		public List<DataPayType> getList() {
			// Every row, in id order.
			return list("1=1");
		}
	}

	@Service
	public static class DataDkhCodeServiceImpl extends BaseServiceImpl<DataDkhCode> implements DataDkhCodeService {
		public List<DataDkhCode> getAll() {
			return list("1=1");
		}
	}

	@Service
	public static class DataProductConfServiceImpl extends BaseServiceImpl<DataProductConf> implements DataProductConfService {
		public List<DataProductConf> getProductConfs() {
			return list("1=1");
		}
	}

	@Service
	public static class DataProductValuesServiceImpl extends BaseServiceImpl<DataProductValues> implements DataProductValuesService {
		public DataProductValues getProductByInputname(String inputname) {
			// The lowest id among rows with that inputname, or null when there is none.
			return one("inputname=?", inputname);
		}
	}

	@Service
	public static class DataSupplierServiceImpl extends BaseServiceImpl<DataSupplier> implements DataSupplierService {
		public List<DataSupplier> findListByType(String product) {
			// product is compared exactly with the type column.
			return list("type=?", product);
		}

		public DataSupplier getByCode(String code) {
			// Returns the lowest id with that code; Example prints this result.
			return one("code=?", code);
		}
	}

	@Service
	public static class OrderStatusMsgServiceImpl extends BaseServiceImpl<OrderStatusMsg> implements OrderStatusMsgService {
		public List<OrderStatusMsg> getDescribeByTypeAndStatus(String order_type, String status, String ordertable) {
			// Rows matching all three columns, in id order.
			return list("order_type=? AND status=? AND ordertable=?", order_type, status, ordertable);
		}
	}

	@Service
	public static class VipOrderOperateServiceImpl extends BaseServiceImpl<VipOrderOperate> implements VipOrderOperateService {
		public VipOrderOperate getOpContentByorderNo(String orderno) {
			// The subquery picks the highest id for the order number, which is its last-inserted
			// row. With no such order, MAX gives NULL, id=NULL matches nothing and the result is
			// null; rows A, A, B give id 2 for A.
			return one("id=(SELECT MAX(id) FROM vip_order_operate WHERE order_no=?)", orderno);
		}
	}
}
