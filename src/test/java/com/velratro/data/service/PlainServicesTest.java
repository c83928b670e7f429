package com.velratro.data.service;

import com.github.pagehelper.PageInfo;
import com.velratro.data.api.*;
import com.velratro.data.entity.*;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class PlainServicesTest extends ServiceTest {
	@Test
	public void sharedCrud() {
		DataNewsService news = context.getBean(DataNewsService.class);
		DataNews strike = new DataNews();
		strike.setTitle("rail strike");
		news.saveOrUpdate(strike);
		strike.setContent("trains late");
		news.saveOrUpdate(strike);
		assertEquals(strike, news.getById(strike.getId()));
		jdbc.update("INSERT INTO data_news (title) VALUES ('air fares'), ('rail fares'), ('rail maps')");
		PageInfo<DataNews> page = news.findPageBy(2, 2, "rail");
		assertEquals(3, page.getTotal());
		assertEquals("[rail maps]", page.getList().stream().map(DataNews::getTitle).toList().toString());
		assertEquals(List.of(strike), news.findPageBy(1, 9, "late").getList());
		DataNews example = new DataNews();
		example.setTitle("air fares");
		assertEquals(1, news.findListBy(example).size());
		assertEquals(1, (int) news.deleteById(strike.getId()));
		assertNull(news.getById(strike.getId()));
	}

	@Test
	public void listsHoldEveryRow() {
		jdbc.update("INSERT INTO data_pay_type (code) VALUES ('cash'), ('card')");
		jdbc.update("INSERT INTO data_dkh_code (code) VALUES ('D1'), ('D2')");
		jdbc.update("INSERT INTO data_product_conf (code) VALUES ('air'), ('hotel')");
		assertEquals(2, context.getBean(DataPayTypeService.class).getList().size());
		assertEquals(2, context.getBean(DataDkhCodeService.class).getAll().size());
		assertEquals(2, context.getBean(DataProductConfService.class).getProductConfs().size());
	}

	@Test
	public void lookups() {
		jdbc.update("INSERT INTO data_product_values (inputname, content) VALUES ('hotel', 'h'), ('airticket', 'a')");
		assertEquals("a", context.getBean(DataProductValuesService.class).getProductByInputname("airticket").getContent());
		jdbc.update("INSERT INTO data_supplier (code, type) VALUES ('S1', 'air'), ('S2', 'hotel'), ('S3', 'air')");
		DataSupplierService suppliers = context.getBean(DataSupplierService.class);
		assertEquals("[S1, S3]", suppliers.findListByType("air").stream().map(DataSupplier::getCode).toList().toString());
		assertEquals("hotel", suppliers.getByCode("S2").getType());
		jdbc.update("INSERT INTO order_status_msg (order_type, status, ordertable, msg) VALUES ('air', '1', 'o', 'paid'),"
				+ " ('air', '2', 'o', 'issued'), ('train', '1', 'o', 'train paid'), ('air', '1', 'r', 'refund paid')");
		List<OrderStatusMsg> msgs = context.getBean(OrderStatusMsgService.class).getDescribeByTypeAndStatus("air", "1", "o");
		assertEquals("[paid]", msgs.stream().map(OrderStatusMsg::getMsg).toList().toString());
		jdbc.update("INSERT INTO vip_order_operate (order_no, op_content) VALUES ('A', 'booked'), ('A', 'paid'), ('B', 'booked')");
		assertEquals("paid", context.getBean(VipOrderOperateService.class).getOpContentByorderNo("A").getOpContent());
	}
}
