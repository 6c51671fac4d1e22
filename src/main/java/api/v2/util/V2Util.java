/*
 * Loads reference data from a relational database, mostly through MyBatis mappers and for one
 * query through plain JDBC, and keeps it in memory for lookups. The data includes organization and
 * stock names mapped to ids, fund, future and bond names, relations and their types, tags, word
 * lists cut from vocabulary rows, and several groupings keyed by organization. Everything lives in
 * one Info object held in an AtomicReference on a singleton. Each loader reads the current Info or
 * makes a new one, builds its collections in local variables, assigns them to its fields and
 * publishes the Info again with set. Loaders may run in any order and can be rerun to refresh
 * their fields; loadMediaOrgForIndextask calls loadEntity and loadEe, and loadSrbRegionOrg calls
 * loadEntity and loadRel, when the data they need is absent.
 */
package api.v2.util;

import api.v2.model.Bond;
import api.v2.model.Cla;
import api.v2.model.ClaType;
import api.v2.model.Fund;
import api.v2.model.Future;
import api.v2.model.Goods;
import api.v2.model.Organization;
import api.v2.model.Person;
import api.v2.model.Rel;
import api.v2.model.RelType;
import api.v2.model.Stock;
import api.v2.model.Voc;
import api.v2.persistence.rdbms.BondMapper;
import api.v2.persistence.rdbms.ClaMapper;
import api.v2.persistence.rdbms.ClaTypeMapper;
import api.v2.persistence.rdbms.FundMapper;
import api.v2.persistence.rdbms.FutureMapper;
import api.v2.persistence.rdbms.GoodsMapper;
import api.v2.persistence.rdbms.OrganizationMapper;
import api.v2.persistence.rdbms.PersonMapper;
import api.v2.persistence.rdbms.RelMapper;
import api.v2.persistence.rdbms.RelTypeMapper;
import api.v2.persistence.rdbms.StockMapper;
import api.v2.persistence.rdbms.VocMapper;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

public class V2Util {
	/**
	 * Replaced as a whole by set, but when an Info is already published the loaders assign into
	 * that same instance before setting it again, so a new field value can be reached through it
	 * from the moment it is assigned.
	 */
	private AtomicReference<Info> infoAtom;

	/**
	 * Taken from MybatisUtil in the constructor; each loader that queries through MyBatis opens
	 * its own session from it and closes that session in a finally block.
	 */
	private SqlSessionFactory sessionFactory;

	/**
	 * Holder for all published data; entity maps each kept organization name, short name and stock
	 * name to the organization id as a string. A field stays null until the loader that fills it
	 * has run.
	 */
	class Info {
		//机构、产品信息
		Map<String, String> entity = null;
		/**
		 * Fund full name, short name and each listed short name, with blanks removed, to the fund
		 * id; future and bond are built the same way by their loaders, future also indexing its
		 * code field.
		 */
		Map<String, String> fund = null;
		Map<String, String> future = null;
		Map<String, String> bond = null;
		/**
		 * Product id to owning organization id, shared by loadFunds, loadFutures and loadBonds;
		 * each adds to a copy of the current map, so ids from different product tables share one
		 * key space and a later loader overwrites an equal id.
		 */
		Map<String, String> productRelEnt = null;
		/**
		 * Subsidiary id to the id of its topmost parent, both as strings.
		 */
		Map<String, String> parentSubsidiaryRel = null;
		/**
		 * Organization id to the first entry of its short-name list, kept only when that entry is
		 * longer than one character.
		 */
		Map<String, String> entFirstShorts = null;
		/**
		 * Organization id to every name loadEntity put into entity for it, stock names included.
		 */
		Map<String, HashSet<String>> enAllNames = null;

		//机构、股票列表
		List<Organization> orgs = null;
		List<Stock> stocks = null;

		//一级负面词、二级负面词、否定词、机构词、人物词、媒体信源
		Set<String> neg1 = null;
		Set<String> neg2 = null;
		Set<String> nega = null;
		Set<String> ee_org = null;
		Set<String> ee_person = null;
		Set<String> ee_medias = null;
		/**
		 * Media source words that are also keys of entity.
		 */
		Set<String> mediasOrg = null;

		//标签信息、关系信息
		List<Cla> clas = null;
		List<ClaType> claTypes = null;
		List<Rel> rels = null;
		List<RelType> relTypes = null;

		//证监局辖区及辖区下的机构列表Map、机构下的人物列表Map、机构下的商品列表Map
		Map<String, HashSet<Organization>> srbRegionOrg = null;
		/**
		 * Keyed by the oid of each person, goods or stock row as a string, each set holding the
		 * rows with that oid.
		 */
		Map<String, HashSet<Person>> orgPerson = null;
		Map<String, HashSet<Goods>> orgGoods = null;
		Map<String, HashSet<Stock>> orgStock = null;

		//以下Map中，以标签名为key,以对应的机构列表为value
		//机构类型Map
		Map<String, HashSet<Organization>> entityTypeOrg = null;
		//申万行业分类Map
		Map<String, HashSet<Organization>> industryTypeOrg = null;
		//上市状态Map
		Map<String, HashSet<Organization>> statusTypeOrg = null;

		//指代词
		Map<String, LinkedList<String>> disAmbiguityMap = null;

		//机构ID与其关联机构（ID、名称）Map
		Map<String, List<String>> orgZjj = null;
	}

	/**
	 * The JVM creates the instance when this holder class is first initialized, which happens on
	 * the first getInstance call, and class initialization runs once even under concurrent calls.
	 */
	private static class SingletonClassInstance {
		private static final V2Util instance = new V2Util();  
	}

	public static V2Util getInstance() {
		return SingletonClassInstance.instance;
	}

	/**
	 * Starts with an empty reference and loads nothing, so callers must run the loaders they need.
	 */
	private V2Util() {
		System.out.println("V2Util Init...");
		infoAtom = new AtomicReference<Info>();
		sessionFactory = MybatisUtil.getInstance();
	}

	/**
	 * Rebuilds entity, entFirstShorts, enAllNames, orgs and stocks. Organizations are read twice,
	 * with flag 1 and then flag 2, and the results are concatenated. Stocks are then read with the
	 * same params map, which still holds flag 2. Since stocks are processed after organizations, a
	 * stock name equal to an organization name ends up mapped to the stock's oid.
	 */
	public void loadEntity() {
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		System.out.println("V2Util is loading org entities.");
		Map<String, String> entity = new HashMap<String, String>();
		Map<String, String> entFirstShorts = new HashMap<String, String>();
		Map<String, HashSet<String>> enAllNames = new HashMap<String, HashSet<String>>();
		List<Organization> orgs = new ArrayList<Organization>();
		List<Stock> stocks = new ArrayList<Stock>();
		
		SqlSession session = this.sessionFactory.openSession();
		try {//分别按flag=1、flag=2获取机构信息
			OrganizationMapper orgMapper = session.getMapper(OrganizationMapper.class);
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			String flag = "1";
			params.put("flag", flag);
			orgs.addAll(orgMapper.selectByParams(params, pageBounds));
			flag = "2";
			params.clear();
			params.put("flag", flag);
			orgs.addAll(orgMapper.selectByParams(params, pageBounds));
			
			StockMapper stockMapper = session.getMapper(StockMapper.class);
			stocks = stockMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			// When nothing has been published yet the method carries on with whatever was read
			// before the failure, so orgs may be partial and stocks empty.
			e.printStackTrace();
			// A failed reload keeps the entity data already published.
			if (null != info.entity) {
				return;
			}
		} finally {
			session.close();
		}

		for (Organization org : orgs) {
			String orgName = getTrimedStr(org.getName());

			HashSet<String> allNamesSet = new HashSet<String>();
			// A trimmed name of one character is left out of entity and enAllNames, though the
			// organization stays in orgs.
			if (!"".equals(orgName) && orgName.length() > 1) {
				entity.put(orgName, String.valueOf(org.getId()));
				allNamesSet.add(orgName);
			}

			String orgShorts = getTrimedStr(org.getShortNames());
			if (!"".equals(orgShorts)) {
				// Full-width commas become ASCII commas first, so " AB,CD，E " trims and splits to
				// AB, CD and E; AB becomes the first short name and E is dropped as a
				// one-character name.
				String[] orgShort = orgShorts.replaceAll("，", ",").split(",");
				String firstShort = getTrimedStr(orgShort[0]);
				if(!"".equals(firstShort) && firstShort.length() > 1){
					entFirstShorts.put(String.valueOf(org.getId()), firstShort);
				}
				
				for (String shortName : orgShort) {
					String sn = getTrimedStr(shortName);
					if(!"".equals(sn) && sn.length() > 1){
						// A later put for the same name overwrites an earlier one, so when two
						// organizations share a short name the one read later wins.
						entity.put(sn, String.valueOf(org.getId()));
						allNamesSet.add(sn);
					}
				}
			}
			
			// An organization with no name of two or more characters gets no enAllNames entry.
			if(!CommonUtil.isCollectionEmpty(allNamesSet)){
				enAllNames.put(String.valueOf(org.getId()), allNamesSet);
			}
		}
		
		for (Stock stock : stocks) {
			String stockName = getTrimedStr(stock.getName());
			if (!"".equals(stockName) && stockName.length() > 1) {
 				entity.put(stockName, String.valueOf(stock.getOid()));
 				// Adds the stock name to the set already built for its oid, or starts a new set
 				// when that oid had no usable organization name.
 				HashSet<String> enRet = enAllNames.get(String.valueOf(stock.getOid()));
 				if(null == enRet){
 					enRet = new HashSet<String>();
 				}
 				enRet.add(stockName);
 				enAllNames.put(String.valueOf(stock.getOid()), enRet);
			}
		}
		
		// The five fields are assigned together only after both loops, so a failure while entity
		// is already published returns before touching any of them.
		info.entity = entity;
		info.orgs = orgs;
		info.stocks = stocks;
		
		info.entFirstShorts = entFirstShorts;
		info.enAllNames = enAllNames;
		
		this.infoAtom.set(info);

		System.out.println("V2Util loaded org entities success!");
		System.out.println("V2Util loaded entity first-shorts success!");
		System.out.println("V2Util loaded entity all names success!");
	}

	/**
	 * Reads every relation and relation type with empty params. A list whose query failed stays
	 * empty and is published as such, replacing the earlier value; loadSrbRegionOrg works from
	 * these two lists.
	 */
	public void loadRel() {
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		System.out.println("V2Util is loading org rels.");
		List<Rel> rels = new ArrayList<Rel>();
		List<RelType> relTypes = new ArrayList<RelType>();
		
		SqlSession session = this.sessionFactory.openSession();
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			RelMapper relMapper = session.getMapper(RelMapper.class);
			RelTypeMapper relTypeMapper = session.getMapper(RelTypeMapper.class);

			rels = relMapper.selectByParams(params, pageBounds);
			relTypes = relTypeMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}
		
		info.rels = rels;
		info.relTypes = relTypes;
		
		this.infoAtom.set(info);

		System.out.println("V2Util loaded org rels success!");
	}

	/**
	 * Reads all tags and tag types unfiltered in the same way as loadRel, publishing empty lists
	 * for a failed query.
	 */
	public void loadCla() {
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		System.out.println("V2Util is loading org clas.");
		List<Cla> clas = new ArrayList<Cla>();
		List<ClaType> claTypes = new ArrayList<ClaType>();

		SqlSession session = this.sessionFactory.openSession();
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			ClaMapper claMapper = session.getMapper(ClaMapper.class);
			ClaTypeMapper claTypeMapper = session.getMapper(ClaTypeMapper.class);

			clas = claMapper.selectByParams(params, pageBounds);
			claTypes = claTypeMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}
		
		info.clas = clas;
		info.claTypes = claTypes;
		
		this.infoAtom.set(info);
		
		System.out.println("V2Util loaded org clas success!");
	}

	/**
	 * Reads all vocabulary rows and fills neg1, neg2 and nega from the rows whose name matches
	 * exactly. A name missing from the rows leaves its field as it was, and when several rows
	 * share a name the last one read wins.
	 */
	public void loadNegs() {
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		System.out.println("V2Util is loading negs.");
		SqlSession session = this.sessionFactory.openSession();
		List<Voc> vocs = new ArrayList<Voc>();
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			VocMapper vocMapper = session.getMapper(VocMapper.class);

			vocs = vocMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}
		
		Iterator<Voc> it = vocs.iterator();
		while (it.hasNext()) {
			Voc voc = it.next();
			if (voc.getName().equals("实体级情感_一级负面词表")) {
				info.neg1 = getWordsByVoc(voc);
			} else if (voc.getName().equals("实体级情感_二级负面词表")) {
				info.neg2 = getWordsByVoc(voc);
			} else if (voc.getName().equals("实体级情感_否定词表")) {
				info.nega = getWordsByVoc(voc);
			}
		}
		
		this.infoAtom.set(info);

		System.out.println("V2Util loaded negs success!");
	}

	/**
	 * Uses the same unfiltered read as loadNegs, filling ee_org, ee_person and ee_medias from
	 * their named rows.
	 */
	public void loadEe() {
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		System.out.println("V2Util is loading entity extraction references.");
		SqlSession session = this.sessionFactory.openSession();
		List<Voc> vocs = new ArrayList<Voc>();
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			VocMapper vocMapper = session.getMapper(VocMapper.class);

			vocs = vocMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}

		Iterator<Voc> it = vocs.iterator();
		while (it.hasNext()) {
			Voc voc = it.next();
			if (voc.getName().equals("实体抽取补充_机构词表")) {
				info.ee_org = getWordsByVoc(voc);
			} else if (voc.getName().equals("实体抽取补充_人物词表")) {
				info.ee_person = getWordsByVoc(voc);
			} else if(voc.getName().equals("实体抽取补充_媒体信源表")){
				info.ee_medias = getWordsByVoc(voc);
			}
		}
		
		this.infoAtom.set(info);

		System.out.println("V2Util loaded entity extraction references success!");
	}
	
	/**
	 * Builds mediasOrg as the media words that are also name keys in entity, loading entities and
	 * media words first when the Info seen at entry lacks them. Example: ee_medias {X报, Y网} with
	 * only X报 among the entity keys gives {X报}.
	 */
	public void loadMediaOrgForIndextask(){
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		if(null == info.entity){
			this.loadEntity();
		}
		if(null == info.ee_medias){
			this.loadEe();
		}
		//加载后取最新的info，避免覆盖已加载的数据
		info = this.infoAtom.get();
		
		// Works on a copy so retainAll does not shrink the published ee_medias set.
		Set<String> mediasOrg = new HashSet<String>(this.getEe_medias());
		
		mediasOrg.retainAll(this.getOrgMap().keySet());
		info.mediasOrg = mediasOrg;
		
		infoAtom.set(info);
		System.out.println("V2Util loaded MediaOrgForIndextask success!");
	}

	/**
	 * Groups organizations by the region of the office that supervises them. Offices are the
	 * organizations whose name contains 证监局, and the region key is that name with the text
	 * removed. A relation counts when its rid equals the id of the type named 监管, its sId is an
	 * office and its eId is an organization in orgs.
	 */
	public void loadSrbRegionOrg() {
		System.out.println("V2Util is loading srbRegionOrg.");
		if (null == this.infoAtom.get() || null == this.infoAtom.get().orgs) {
			this.loadEntity();
		}
		
		if (null == this.infoAtom.get() || null == this.infoAtom.get().rels || null == this.infoAtom.get().relTypes) {
			this.loadRel();
		}

		Info info = infoAtom.get();

		Map<String, String> srb = new HashMap<String, String>();// 证监系统ID list,
		List<Organization> orgs = info.orgs;
		for (Organization org : orgs) {
			if (org.getName().contains("证监局")) {// 证监系统
				srb.put(String.valueOf(org.getId()), org.getName().replace("证监局", ""));
			}
		}

		// 获取"监管"关系ID
		String relTypeId = null;
		List<RelType> relTypes = info.relTypes;
		Iterator<RelType> itRt = relTypes.iterator();
		// When several types carry the name, the last one in the list is used.
		while (itRt.hasNext()) {
			RelType rt = itRt.next();
			if (rt.getName().equals("监管")) {
				relTypeId = String.valueOf(rt.getId());
			}
		}

		Map<String, HashSet<Organization>> srbRegionOrg = new HashMap<String, HashSet<Organization>>();
		// Without the type nothing is published and any earlier srbRegionOrg stays.
		if (null == relTypeId) {
			System.out.println("获取\"监管\"关系ID失败，请检查数据库!");
			return;
		} else {
			List<Rel> rels = info.rels;
			Iterator<Rel> itRel = rels.iterator();
			String key;
			Iterator<String> itSrbId = null;
			// Example: org 10 named 某地证监局 gives srb {10 → 某地}; a rel with the 监管 type id, sId 10
			// and eId 25 puts org 25 into the set under 某地. Each matching rel scans srb and then
			// all of orgs, so the work grows with rels times offices times orgs.
			while (itRel.hasNext()) {
				Rel rel = itRel.next();
				// rid, sId and eId are compared through their String.valueOf text.
				String rid = String.valueOf(rel.getRid());
				if (null != rid && rid.equals(relTypeId)) {
					String sid = String.valueOf(rel.getsId());
					String eid = String.valueOf(rel.geteId());
					itSrbId = srb.keySet().iterator();
					while (itSrbId.hasNext()) {
						String entityId = itSrbId.next();
						if (entityId.equals(sid)) {
							Iterator<Organization> it = orgs.iterator();
							while (it.hasNext()) {
								Organization org = it.next();
								if (String.valueOf(org.getId()).equals(eid)) {
									key = srb.get(sid);
									if (srbRegionOrg.containsKey(key)) {
										HashSet<Organization> hs = srbRegionOrg.get(key);
										hs.add(org);
										srbRegionOrg.put(key, hs);

									} else {
										HashSet<Organization> hs = new HashSet<Organization>();
										hs.add(org);
										srbRegionOrg.put(key, hs);

									}

								}
							}
						}
					}
				}

			}

		}
		info.srbRegionOrg = srbRegionOrg;

		infoAtom.set(info);
		System.out.println("V2Util loaded srbRegionOrg success!");
	}

	/**
	 * Reads all persons and groups them by oid text, skipping null rows and blank oids. A failed
	 * query publishes an empty map in place of the earlier one.
	 */
	public void loadOrgPerson() {
		System.out.println("V2Util is loading orgPerson.");
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		List<Person> persons = new ArrayList<Person>();
		SqlSession session = this.sessionFactory.openSession();
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			PersonMapper personMapper = session.getMapper(PersonMapper.class);

			persons = personMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}

		Map<String, HashSet<Person>> orgPerson = new HashMap<String, HashSet<Person>>();
		Iterator<Person> it = persons.iterator();
		while(it.hasNext()){
			Person person = it.next();
			if(null != person){
				String oid = this.getTrimedStr(String.valueOf(person.getOid()));
				if(!"".equals(oid)){
					// The first row for an oid starts a set and later rows join it; duplicates
					// collapse according to Person's equals and hashCode.
					if(!orgPerson.keySet().contains(oid)){
						HashSet<Person> personSet = new HashSet<Person>();
						personSet.add(person);
						orgPerson.put(oid, personSet);
					}
					else{
						HashSet<Person> personSet = orgPerson.get(oid);
						if(null == personSet){
							personSet = new HashSet<Person>();
						}
						personSet.add(person);
						orgPerson.put(oid, personSet);
					}
				}
			}
		}
		info.orgPerson = orgPerson;
		
		this.infoAtom.set(info);

		System.out.println("V2Util loaded orgPerson success!");
	}
	
	/**
	 * Groups all stocks by oid text as loadOrgPerson does, reading them without the flag filter
	 * loadEntity uses. A failed query returns without change when orgStock is already published.
	 */
	public void loadOrgStock() {
		System.out.println("V2Util is loading orgStock.");
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		List<Stock> stocks = new ArrayList<Stock>();
		SqlSession session = this.sessionFactory.openSession();
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			StockMapper stockMapper = session.getMapper(StockMapper.class);

			stocks = stockMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
			if (null != info.orgStock) {
				return;
			}
		} finally {
			session.close();
		}

		Map<String, HashSet<Stock>> orgStock = new HashMap<String, HashSet<Stock>>();
		Iterator<Stock> it = stocks.iterator();
		while(it.hasNext()){
			Stock stock = it.next();
			if(null != stock){
				String oid = this.getTrimedStr(String.valueOf(stock.getOid()));
				if(!"".equals(oid)){
					if(!orgStock.keySet().contains(oid)){
						HashSet<Stock> stockSet = new HashSet<Stock>();
						stockSet.add(stock);
						orgStock.put(oid, stockSet);
					}
					else{
						HashSet<Stock> stockSet = orgStock.get(oid);
						if(null == stockSet){
							stockSet = new HashSet<Stock>();
						}
						stockSet.add(stock);
						orgStock.put(oid, stockSet);
					}
				}
			}
		}
		info.orgStock = orgStock;
		
		this.infoAtom.set(info);

		System.out.println("V2Util loaded orgStock success!");
	}
	
	/**
	 * Groups goods rows by oid in the same way; here a failed query publishes an empty map.
	 */
	public void loadOrgGoods() {
		System.out.println("V2Util is loading orgGoods.");
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		List<Goods> goodsList = new ArrayList<Goods>();
		SqlSession session = this.sessionFactory.openSession();
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			GoodsMapper goodsMapper = session.getMapper(GoodsMapper.class);

			goodsList = goodsMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}

		Map<String, HashSet<Goods>> orgGoods = new HashMap<String, HashSet<Goods>>();
		Iterator<Goods> it = goodsList.iterator();
		while(it.hasNext()){
			Goods goods = it.next();
			if(null != goods){
				String oid = this.getTrimedStr(String.valueOf(goods.getOid()));
				if(!"".equals(oid)){
					if(!orgGoods.keySet().contains(oid)){
						HashSet<Goods> goodsSet = new HashSet<Goods>();
						goodsSet.add(goods);
						orgGoods.put(oid, goodsSet);
					}
					else{
						HashSet<Goods> goodsSet = orgGoods.get(oid);
						if(null == goodsSet){
							goodsSet = new HashSet<Goods>();
						}
						goodsSet.add(goods);
						orgGoods.put(oid, goodsSet);
					}
				}
			}
		}
		info.orgGoods = orgGoods;
		
		this.infoAtom.set(info);

		System.out.println("V2Util loaded orgGoods success!");
	}
	
	/**
	 * Rebuilds fund from scratch and adds each fund's id to oid pair to productRelEnt. Names pass
	 * through getTrimedStr and CommonUtil.replaceBlank and are kept only when longer than two
	 * characters, so a two-character short name is not indexed while the fund still gets its
	 * productRelEnt entry.
	 */
	public void loadFunds() {
		System.out.println("V2Util is loading Funds.");
		List<Fund> fundList = new ArrayList<Fund>();
		
		Map<String, String> fundsMap = new HashMap<String, String>();
		Map<String, String> productRelEnt = null;
		
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
			productRelEnt = new HashMap<String, String>();
		} else {
			// A copy of the published map is filled, so readers see the new entries only after the
			// set below.
			productRelEnt = this.getProductRelEnt();
			if (null == productRelEnt) {
				productRelEnt = new HashMap<String, String>();
			} else {
				productRelEnt = new HashMap<String, String>(productRelEnt);
			}
		}

		SqlSession session = this.sessionFactory.openSession();
		try {
			FundMapper fundMapper = session.getMapper(FundMapper.class);
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			fundList = fundMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}

		for (Fund fund : fundList) {
			String fundName = CommonUtil.replaceBlank(getTrimedStr(fund.getfName()));
			if (!"".equals(fundName) && fundName.length() > 2) {
 				fundsMap.put(fundName, String.valueOf(fund.getId()));
			}

			String fundShort = CommonUtil.replaceBlank(getTrimedStr(fund.getsName()));
			if (!"".equals(fundShort) && fundShort.length() > 2) {
 				fundsMap.put(fundShort, String.valueOf(fund.getId()));
			}

			String fundShorts = CommonUtil.replaceBlank(getTrimedStr(fund.getShortNames()));
			if (!"".equals(fundShorts)) {
				// replaceBlank has already run on the whole list before the split, and each piece
				// is trimmed again.
				String[] fShort = fundShorts.replaceAll("，", ",").split(",");
				for (String shortName : fShort) {
					String sn = getTrimedStr(shortName);
					if(!"".equals(sn) && sn.length() > 2){
 						fundsMap.put(sn, String.valueOf(fund.getId()));
					}
				}
			}
			
			// Added for every fund, whether or not any of its names was kept.
			productRelEnt.put(String.valueOf(fund.getId()), String.valueOf(fund.getOid()));
		}
		
		info.fund = fundsMap;
		info.productRelEnt = productRelEnt;
		this.infoAtom.set(info);

		System.out.println("V2Util loaded Funds success!");		
	}
	
	/**
	 * Works like loadFunds for futures, indexing the code field alongside the names. All keys
	 * share one map, put in the order full name, short name, code, short-name list, so a value
	 * equal to an earlier key points to the later future.
	 */
	public void loadFutures() {
		System.out.println("V2Util is loading Futures.");
		List<Future> futureList = new ArrayList<Future>();
		
		Map<String, String> futuresMap = new HashMap<String, String>();
		Map<String, String> productRelEnt = null;
		
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
			productRelEnt = new HashMap<String, String>();
		} else {
			// Starts from a copy of the current productRelEnt, so the fund and bond entries
			// already there stay.
			productRelEnt = this.getProductRelEnt();
			if (null == productRelEnt) {
				productRelEnt = new HashMap<String, String>();
			} else {
				productRelEnt = new HashMap<String, String>(productRelEnt);
			}
		}

		SqlSession session = this.sessionFactory.openSession();
		try {
			FutureMapper futureMapper = session.getMapper(FutureMapper.class);
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			futureList = futureMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}

		for (Future future : futureList) {
			String futureName = CommonUtil.replaceBlank(getTrimedStr(future.getfName()));
			if (!"".equals(futureName) && futureName.length() > 2) {
 				futuresMap.put(futureName, String.valueOf(future.getId()));
			}

			String futureShort = CommonUtil.replaceBlank(getTrimedStr(future.getsName()));
			if (!"".equals(futureShort) && futureShort.length() > 2) {
 				futuresMap.put(futureShort, String.valueOf(future.getId()));
			}
			
			String futureCode = CommonUtil.replaceBlank(getTrimedStr(future.getCode()));
			if (!"".equals(futureCode) && futureCode.length() > 2) {
 				futuresMap.put(futureCode, String.valueOf(future.getId()));
			}

			String futureShorts = CommonUtil.replaceBlank(getTrimedStr(future.getShortNames()));
			if (!"".equals(futureShorts)) {
				String[] fuShort = futureShorts.replaceAll("，", ",").split(",");
				for (String shortName : fuShort) {
					String sn = getTrimedStr(shortName);
					if(!"".equals(sn) && sn.length() > 2){
 						futuresMap.put(sn, String.valueOf(future.getId()));
					}
				}
			}
			
			productRelEnt.put(String.valueOf(future.getId()), String.valueOf(future.getOid()));
		}
		
		info.future = futuresMap;
		info.productRelEnt = productRelEnt;
		this.infoAtom.set(info);

		System.out.println("V2Util loaded Futures success!");		
	}
	
	/**
	 * Works like loadFunds for bonds, which have one name plus the short-name list.
	 */
	public void loadBonds() {
		System.out.println("V2Util is loading Bonds.");
		List<Bond> bondList = new ArrayList<Bond>();
		
		Map<String, String> bondsMap = new HashMap<String, String>();
		Map<String, String> productRelEnt = null;
		
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
			productRelEnt = new HashMap<String, String>();
		} else {
			productRelEnt = this.getProductRelEnt();
			if (null == productRelEnt) {
				productRelEnt = new HashMap<String, String>();
			} else {
				productRelEnt = new HashMap<String, String>(productRelEnt);
			}
		}

		SqlSession session = this.sessionFactory.openSession();
		try {
			BondMapper bondMapper = session.getMapper(BondMapper.class);
			Map<String, Object> params = new HashMap<String, Object>();
			PageBounds pageBounds = new PageBounds();
			bondList = bondMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}

		for (Bond bond : bondList) {
			String bondName = CommonUtil.replaceBlank(getTrimedStr(bond.getName()));
			if (!"".equals(bondName) && bondName.length() > 2) {
 				bondsMap.put(bondName, String.valueOf(bond.getId()));
			}
			
			String bondShorts = CommonUtil.replaceBlank(getTrimedStr(bond.getShortNames()));
			if (!"".equals(bondShorts)) {
				String[] bShort = bondShorts.replaceAll("，", ",").split(",");
				for (String shortName : bShort) {
					String sn = getTrimedStr(shortName);
					if(!"".equals(sn) && sn.length() > 2){
 						bondsMap.put(sn, String.valueOf(bond.getId()));
					}
				}
			}
			
			productRelEnt.put(String.valueOf(bond.getId()), String.valueOf(bond.getOid()));
		}
		
		info.bond = bondsMap;
		info.productRelEnt = productRelEnt;
		this.infoAtom.set(info);

		System.out.println("V2Util loaded Bonds success!");		
	}
	
	/**
	 * Each wrapper passes the name of a classification standard and the Info field that receives
	 * its result.
	 */
	public void loadEntityTypeOrg() {
		this.loadOrgByClaType("机构类型分类标准", "entityTypeOrg");
	}

	public void loadIndustryTypeOrg() {
		this.loadOrgByClaType("申万行业分类", "industryTypeOrg");
	}

	public void loadStatusTypeOrg() {
		this.loadOrgByClaType("国内公司上市状态分类", "statusTypeOrg");		
	}
	
	/**
	 * Looks up the tag type named claTypeName exactly, then its child types by p_code, and maps
	 * each child's name to the set of organizations tagged with the child's code. The result goes
	 * into the Info field named fieldName by reflection, so fieldName must be a declared field of
	 * Info with a matching map type.
	 */
	public void loadOrgByClaType(String claTypeName, String fieldName) {
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		String trimedClaTypeName = this.getTrimedStr(claTypeName);
		if("".equals(trimedClaTypeName)){
			System.out.println("未获取分类标准名称");
			return;
		}
		System.out.println("V2Util is loading orgs by claTypeName = " + claTypeName);

		SqlSession session = this.sessionFactory.openSession();
		
		Map<String, HashSet<Organization>> claTypeOrg = new HashMap<String, HashSet<Organization>>();
		List<ClaType> claTypes = new ArrayList<ClaType>();
		try {
			ClaTypeMapper claTypeMapper = session.getMapper(ClaTypeMapper.class);

			PageBounds pageBounds = new PageBounds();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("s_name", trimedClaTypeName);
			params.put("fuzzy", "false");
			claTypes = claTypeMapper.selectByParams(params, pageBounds);
			// Zero or several matches stop here; the session is still closed in finally, and
			// nothing is published.
			if(claTypes.size() != 1){
				System.out.println("获取分类标准编码失败!");
				return;
			}

			String pCode = claTypes.get(0).getsCode();//获取p_code
			// With a blank code the child query is skipped, and the single matched type becomes
			// the only group.
			if(!"".equals(this.getTrimedStr(pCode))){
				params = new HashMap<String, Object>();
				params.put("p_code", pCode);
				params.put("fuzzy", "false");
				claTypes = claTypeMapper.selectByParams(params, pageBounds);
			}
			
			OrganizationMapper orgMapper = session.getMapper(OrganizationMapper.class);
			for(ClaType claType : claTypes){
				params = new HashMap<String, Object>();
				params.put("s_code", claType.getsCode());
				List<Organization> orgs = orgMapper.selectByCla(params, pageBounds);
				// Groups are stored with put, so two child types with the same name keep the later
				// one's organizations.
				if(null != orgs){
					claTypeOrg.put(claType.getsName(), new HashSet<Organization>(orgs));
				}
			}
		} catch (Exception e) {
			// A failed query publishes nothing, as a missing standard does above.
			e.printStackTrace();
			return;
		} finally {
			session.close();
		}
		
		try {
			// getDeclaredField only sees Info's own fields; an unknown name prints the exception
			// and the unchanged Info is still published.
			Field field = info.getClass().getDeclaredField(fieldName);
			field.set(info, claTypeOrg);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		this.infoAtom.set(info);
		System.out.println("V2Util loaded orgs by claTypeName = " + claTypeName + " success!");
	}
	
	/**
	 * Reads the vocabulary rows selected with name 实体去歧_ and groups their contents by the middle
	 * part of a three-part name such as 实体去歧_X_0. For a key already present, a type other than 0
	 * appends the content, and type 0 puts it in front unless it equals the current head. Example:
	 * X_1 with a, then X_0 with b, gives [b, a]; the reverse order also gives [b, a], since b
	 * starts the list and a is appended.
	 */
	public void loadDisAmbiguityMap() {
		System.out.println("V2Util is loading disAmbiguityList.");
		
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		Map<String, LinkedList<String>> disAmbiguityMap = new HashMap<String, LinkedList<String>>();
		
		SqlSession session = this.sessionFactory.openSession();
		List<Voc> vocs = new ArrayList<Voc>();
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("name", "实体去歧_");
			PageBounds pageBounds = new PageBounds();
			VocMapper vocMapper = session.getMapper(VocMapper.class);

			vocs = vocMapper.selectByParams(params, pageBounds);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}
		
		if(!CommonUtil.isCollectionEmpty(vocs)){
			for (Voc voc : vocs) {
				if(null != voc){
					String name = CommonUtil.getTrimedStr(voc.getName());
					String vocContent = CommonUtil.getTrimedStr(voc.getVoc());
					
					if(!"".equals(name) && !"".equals(vocContent)){
						// Names that do not split into exactly three parts, or that have a blank
						// middle part, are skipped.
						String[] names = name.split("_");
						if(null != names && names.length == 3){
							String oe = CommonUtil.getTrimedStr(names[1]);
							String type = CommonUtil.getTrimedStr(names[2]);
							if(!"".equals(oe)){
								LinkedList<String> oeList = disAmbiguityMap.get(oe);
								if(null == oeList){
									LinkedList<String> vocContentList = new LinkedList<String>();
									vocContentList.addLast(vocContent);
									disAmbiguityMap.put(oe, vocContentList);
								}
								else if(oeList.isEmpty()){
									oeList.addLast(oe);
								}
								else{
									if(!type.equals("0")){
										oeList.addLast(vocContent);
									}
									else if(type.equals("0") && !vocContent.equals(oeList.get(0))){
										oeList.addFirst(vocContent);
									}
								}
							}
						}
					}
				}
			}
		}
		
		info.disAmbiguityMap = disAmbiguityMap;
		this.infoAtom.set(info);

		System.out.println("V2Util loaded disAmbiguityList success!");	
	}
	
	/**
	 * Opens its own JDBC connection from the v2.jdbc settings and reads the relations with rid 1,
	 * each joined to the name of its s_id organization. Each e_id is mapped to the list [s_id,
	 * name]. Rows with a blank column are skipped, and a later row for the same org_id replaces an
	 * earlier one.
	 */
	public void loadOrgZjj() {
		System.out.println("V2Util is loading orgZjj.");
		
		//以机构ID为key，其关联机构的ID和名称组成的list为value
		Map<String, List<String>> resultMap = new HashMap<String, List<String>>();
		
		V2JdbcUtil v2JdbcUtil = new V2JdbcUtil();
		// Without a connection nothing is read, and the previous orgZjj stays.
		if (!v2JdbcUtil.getConnection()) {
			return;
		}
		String sql = "select t.e_id org_id,t.s_id zjj_id,t1.name zjj_name from TB_REL t left join tb_organization t1 on t.s_id = t1.id where t.rid = '1'";
		try {
			// A failed query gives a null result set, which reads as no rows.
			ResultSet rs = v2JdbcUtil.executeSQL(sql, null);
			while(null != rs && rs.next()){
				String orgId = CommonUtil.getTrimedStr(rs.getString("org_id"));
				String zjjId = CommonUtil.getTrimedStr(rs.getString("zjj_id"));
				String zjjName = CommonUtil.getTrimedStr(rs.getString("zjj_name"));
				
				if(!"".equals(orgId) && !"".equals(zjjId) && !"".equals(zjjName)){
					List<String> valueList = new ArrayList<String>();
					valueList.add(zjjId);
					valueList.add(zjjName);
					
					resultMap.put(orgId, valueList);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			v2JdbcUtil.closeResource();
		}
		
		// The Info is read only after the query, and an empty result publishes nothing, so the
		// previous orgZjj stays.
		Info info = this.infoAtom.get();
		if (null == info) {
			info = new Info();
		}
		
		if(!CommonUtil.isMapEmpty(resultMap)){
			info.orgZjj = resultMap;
			
			//更新
			this.infoAtom.set(info);
			System.out.println("V2Util loaded orgZjj success!");
		}
		else{
			System.out.println("ResultMap is Empty!");
		}
	}
	
	/**
	 * Follows child-to-parent links recursively and returns the first id that has no parent; an id
	 * without a parent returns itself, and a null id or an empty map gives null. Example: with {3
	 * → 2, 2 → 1}, 3 leads to 2 and then to 1, which has no entry, so 1 is returned. The map must
	 * hold no cycle, since {1 → 2, 2 → 1} never reaches an id without a parent.
	 */
	private Long getTopParentId(Map<Long, Long> parentSubsidiaryOriRelMap, Long subId){
		Long ret = null;
		if(null != subId && !CommonUtil.isMapEmpty(parentSubsidiaryOriRelMap)){
			Long tempId = parentSubsidiaryOriRelMap.get(subId);
			if(null != tempId){
				ret = getTopParentId(parentSubsidiaryOriRelMap, tempId);
			}
			else{
				ret = subId;
			}
		}
		
		return ret;
	}
	
	/**
	 * Finds the relation type named 母子, loads its relations as eId → sId, child to parent, and
	 * maps each child to its topmost ancestor. Example: rels giving {3 → 2, 2 → 1} produce {"3":
	 * "1", "2": "1"}. When a child has several parent rows the last one read is kept. Nothing is
	 * published when the type is missing or the result is empty.
	 */
	public void loadParentSubsidiaryRel(){
		System.out.println("V2Util is loading parentSubsidiaryRel.");
		
		Map<Long, Long> parentSubsidiaryOriRelMap = new HashMap<Long, Long>();
		Map<String, String> parentSubsidiaryProcessedRelMap = new HashMap<String, String>();
		
		SqlSession session = this.sessionFactory.openSession();
		try {
			RelTypeMapper relTypeMapper = session.getMapper(RelTypeMapper.class);
			
			int typeId = 0;
			Map<String, Object> paramsRelType = new HashMap<String, Object>();
			paramsRelType.put("name", "母子");
			List<RelType> relTypeList = relTypeMapper.selectByParams(paramsRelType, new PageBounds());
			if(!CommonUtil.isCollectionEmpty(relTypeList) && relTypeList.size() == 1){
				RelType rt = relTypeList.get(0);
				// Zero means the type was not found, either because no row is named "母子" or
				// because more than one is.
				typeId = rt.getId();
			}
			
			if(typeId != 0){
				RelMapper relMapper = session.getMapper(RelMapper.class);
				Map<String, Object> paramsRel = new HashMap<String, Object>();
				paramsRel.put("rid", typeId);
				List<Rel> relList = relMapper.selectByParams(paramsRel, new PageBounds());
				if(! CommonUtil.isCollectionEmpty(relList)){
					for(Rel rel : relList){
						parentSubsidiaryOriRelMap.put(rel.geteId(), rel.getsId());
					}
					
					if(!CommonUtil.isMapEmpty(parentSubsidiaryOriRelMap)){
						for(Map.Entry<Long, Long> e : parentSubsidiaryOriRelMap.entrySet()){
							if(null != e.getKey() && null != e.getValue()){
								Long retId = getTopParentId(parentSubsidiaryOriRelMap, e.getKey());
								if(retId != e.getKey()){
									parentSubsidiaryProcessedRelMap.put(String.valueOf(e.getKey()), String.valueOf(retId));
								}
							}
						}
						
						Info info = this.infoAtom.get();
						if (null == info) {
							info = new Info();
						}
						
						if(!CommonUtil.isMapEmpty(parentSubsidiaryProcessedRelMap)){
							info.parentSubsidiaryRel = parentSubsidiaryProcessedRelMap;
							
							//更新
							this.infoAtom.set(info);
							System.out.println("V2Util loaded parentSubsidiaryRel success!");
						}
						else{
							System.out.println("ResultMap parentSubsidiaryRel is Empty!");
						}
					}
				}
			}
			else{
				System.out.println("can't get appropriate typeId for parentSubsidiaryRel!");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}
	}

	/**
	 * Splits on ASCII commas only, trims each piece and drops blanks, so "a, b,,a" gives {a, b};
	 * full-width commas stay inside words.
	 */
	public Set<String> getWordsByVoc(Voc voc) {
		Set<String> wordSet = new HashSet<String>();
		String[] words = voc.getVoc().split(",");
		for (String word : words) {
			String w = getTrimedStr(word);
			if (!"".equals(w)) {
				wordSet.add(w);
			}
		}
		
		return wordSet;
	}
	
	/**
	 * The getters return the published objects themselves, not copies, and each throws
	 * NullPointerException when no Info has been published yet.
	 */
	public Map<String, String> getOrgMap() {
		return this.infoAtom.get().entity;
	}
	
	public List<Organization> getOrgList() {
		return this.infoAtom.get().orgs;
	}
	
	public List<Stock> getStockList() {
		return this.infoAtom.get().stocks;
	}

	public Set<String> getNeg1Set() {
		return this.infoAtom.get().neg1;
	}

	public Set<String> getNeg2Set() {
		return this.infoAtom.get().neg2;
	}

	public Set<String> getNegaSet() {
		return this.infoAtom.get().nega;
	}

	public List<Cla> getClas() {
		return this.infoAtom.get().clas;
	}
	
	public List<ClaType> getClaTypes() {
		return this.infoAtom.get().claTypes;
	}
	
	public List<Rel> getRels() {
		return this.infoAtom.get().rels;
	}
	
	public List<RelType> getRelTypes() {
		return this.infoAtom.get().relTypes;
	}
	
	public Map<String, HashSet<Organization>> getSrbRegionOrg() {
		return this.infoAtom.get().srbRegionOrg;
	}
	
	public Map<String, HashSet<Person>> getOrgPerson() {
		return this.infoAtom.get().orgPerson;
	}
	
	public Map<String, HashSet<Goods>> getOrgGoods() {
		return this.infoAtom.get().orgGoods;
	}
	
	public Map<String, HashSet<Stock>> getOrgStock() {
		return this.infoAtom.get().orgStock;
	}
	
	public Map<String, HashSet<Organization>> getEntityTypeOrg() {
		return this.infoAtom.get().entityTypeOrg;
	}
	
	public Map<String, HashSet<Organization>> getIndustryTypeOrg() {
		return this.infoAtom.get().industryTypeOrg;
	}
	
	public Map<String, HashSet<Organization>> getStatusTypeOrg() {
		return this.infoAtom.get().statusTypeOrg;
	}
		
	public Set<String> getEe_org() {
		return infoAtom.get().ee_org;
	}

	public Set<String> getEe_person() {
		return infoAtom.get().ee_person;
	}
	
	public Set<String> getEe_medias() {
		return infoAtom.get().ee_medias;
	}
	
	public Set<String> getMediasOrg() {
		return infoAtom.get().mediasOrg;
	}
	
	public Map<String, LinkedList<String>> getDisAmbiguityMap() {
		return infoAtom.get().disAmbiguityMap;
	}
	
	public Map<String, List<String>> getOrgZjj(){
		return infoAtom.get().orgZjj;
	}
	
	public Map<String, String> getFund() {
		return this.infoAtom.get().fund;
	}
	
	public Map<String, String> getFuture() {
		return this.infoAtom.get().future;
	}
	
	public Map<String, String> getBond() {
		return this.infoAtom.get().bond;
	}
	
	public Map<String, String> getProductRelEnt() {
		return this.infoAtom.get().productRelEnt;
	}
	
	public Map<String, String> getEntFirstShorts() {
		return this.infoAtom.get().entFirstShorts;
	}
	
	public Map<String, HashSet<String>> getEntAllNames() {
		return this.infoAtom.get().enAllNames;
	}
	
	public Map<String, String> getParentSubsidiaryRel() {
		return this.infoAtom.get().parentSubsidiaryRel;
	}

	/**
	 * Maps null to the empty string, so callers can test for a blank value with one equals check.
	 */
	public String getTrimedStr(String str) {
		if (null != str) {
			return str.trim();
		}
		return "";
	}

	/**
	 * 判断两个词是否相同或指向同一机构
	 * 
	 * @param word1
	 * @param word2
	 * @return true | false
	 */
	public boolean identicalWords(String word1, String word2) {
		// Reads entity, so loadEntity must have run first. Two blank words are never identical. A
		// full name and a short name that both map to id 7 match even though the strings differ;
		// words that are not keys of entity match only by equal text.
		Map<String, String> oeMap = this.getOrgMap();
		word1 = this.getTrimedStr(word1);
		word2 = this.getTrimedStr(word2);
		if (word2.equals(word1) && !word1.equals(""))
			return true;

		String word1Id = this.getTrimedStr(oeMap.get(word1));
		String word2Id = this.getTrimedStr(oeMap.get(word2));
		if (!"".equals(word1Id) && !"".equals(word2Id) && word1Id.equals(word2Id))
			return true;

		return false;
	}

	/**
	 * Loads organization entities and prints how many organizations were read.
	 */
	public static void main(String[] args) {
		V2Util.getInstance().loadEntity();
		List<Organization> orgs = V2Util.getInstance().getOrgList();
		System.out.println("orgs size = " + orgs.size());		
	}
	
	/**
	 * Holds one connection plus the last statement and result set for loadOrgZjj, which calls
	 * getConnection, then executeSQL, then closeResource in a finally block.
	 */
	private static class V2JdbcUtil{
		private Connection conn;
		private PreparedStatement pstmt;
		private Statement stmt;
		private ResultSet rs;
		
		/**
		 * Reads url, driver, username and password from ConfigManager, loads the driver class by
		 * name and opens the connection. Any failure is printed and gives false, with conn left
		 * unset.
		 */
		public boolean getConnection() {
			String url = ConfigManager.getInstance().getString("v2.jdbc.url");
			String driver = ConfigManager.getInstance().getString("v2.jdbc.driver");
			String username = ConfigManager.getInstance().getString("v2.jdbc.username");
			String password = ConfigManager.getInstance().getString("v2.jdbc.password");
			
			try {
				Class.forName(driver);
				this.conn = DriverManager.getConnection(url, username, password);
				return true;
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			return false;
		}
		
		/**
		 * params is not used, and the SQL runs through a plain Statement. On an SQLException the
		 * method returns rs as it was, which is null on a fresh instance.
		 */
		public ResultSet executeSQL(String sql, Object [] params){
			try {
				this.stmt = this.conn.createStatement();
				this.rs = stmt.executeQuery(sql);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			return rs;
		}
		
		/**
		 * Closes the result set, the statements and the connection in that order. It returns false
		 * at the first close that throws, without trying the ones after it.
		 */
		public boolean closeResource() {
			if (this.rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
					return false;
				}
			}
			
			if (this.stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
					return false;
				}
			}

			if (this.pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
					return false;
				}
			}

			if (this.conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
					return false;
				}
			}
			
			return true;
		}
	}
}
